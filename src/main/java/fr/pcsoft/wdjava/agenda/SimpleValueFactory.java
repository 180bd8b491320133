package fr.pcsoft.wdjava.agenda;

/**
 * Fabrique de propriété {@link SimpleValueProperty}
 */
final class SimpleValueFactory implements PropertyFactory {
	@Override
	public final AgendaProperty create(final String param, final StringMap values) {
		return new SimpleValueProperty(param, values);
	}
}
