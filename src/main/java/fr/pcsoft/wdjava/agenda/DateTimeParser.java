package fr.pcsoft.wdjava.agenda;

/**
 * Parse la valeur d'un attribut via l'instance {@link DateTimeValue}.
 */
final class DateTimeParser implements Parser {
	/**
	 * Unlike StringParser and IntegerParser, the text is not unescaped first.
	 */
	@Override
	public final Object parse(final String value) {
		return DateTimeValue.parse(value);
	}
}
