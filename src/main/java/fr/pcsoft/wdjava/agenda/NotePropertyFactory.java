/*
 * Builds a NoteProperty from the raw parameter text and the key's extra parameters, passing both
 * unchanged.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Fabrique de propriété {@link NoteProperty}
 */
final class NotePropertyFactory implements PropertyFactory {
	@Override
	public final ComponentProperty create(final String param, final StringMap values) {
		return new NoteProperty(param, values);
	}
}
