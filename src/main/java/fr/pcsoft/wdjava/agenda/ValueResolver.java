package fr.pcsoft.wdjava.agenda;

/**
 * Converter returning the unescaped text of a value.
 */
final class ValueResolver implements ValueConverter {

	/**
	 * Returns the unescaped text.
	 */
	@Override
	public final Object resolve(String data) {
		return Converters.unescape(data);
	}
}
