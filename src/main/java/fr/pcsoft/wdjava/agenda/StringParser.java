package fr.pcsoft.wdjava.agenda;

/**
 * Converter returning the unescaped text of a value.
 */
final class StringParser implements Parser {

	/**
	 * Returns the unescaped text.
	 */
	@Override
	public final Object parse(String data) {
		// The result is the unescaped text, with no further conversion.
		return ICalParser.unescape(data);
	}
}
