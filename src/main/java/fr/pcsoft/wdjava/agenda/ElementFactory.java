package fr.pcsoft.wdjava.agenda;

/**
 * Fabrique de propriété {@link ElementProperty}
 */
final class ElementFactory implements PropertyFactory {
	@Override
	public final AgendaProperty create(final String param, final StringMap values) {
		return new ElementProperty(param, values);
	}
}
