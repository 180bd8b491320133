package fr.pcsoft.wdjava.agenda;

/**
 * Parse la valeur d'un attribut via l'instance {@link CompositeValue}.
 */
final class PlainParser implements ValueParser {
	@Override
	public final Object parse(final String value) {
		return CompositeValue.parse(value);
	}
}
