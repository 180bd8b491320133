/*
 * Parser that returns each source string unchanged and keeps the RecurrenceParser given at
 * construction.
 */
package fr.pcsoft.wdjava.agenda;

final class IdentityValueConverter implements Parser<String> {
	final RecurrenceParser recurrenceParser;

	IdentityValueConverter(RecurrenceParser rruleparser) {
		this.recurrenceParser = rruleparser;
	}

	@Override
	public final String parse(String source) {
		return source;
	}

}
