package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.DecimalParser;

/**
 * Parse la valeur décodée via {@link DecimalParser}.
 */
final class IntegerParser implements Parser {
	@Override
	public final Object parse(final String value) {
		// Escapes are removed before the number is read.
		return DecimalParser.parseInt(ICalParser.unescape(value));
	}
}
