/*
 * Builds an ImportanceProperty from the raw parameter text and the key's extra parameters, passing
 * both through unchanged.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Fabrique de propriété {@link ImportanceProperty}
 */
final class ImportancePropertyFactory implements PropertyFactory {
	@Override
	public final ComponentProperty create(final String param, final StringMap values) {
		return new ImportanceProperty(param, values);
	}
}
