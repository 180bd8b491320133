package fr.pcsoft.wdjava.agenda;

/**
 * Factory for creating BaseProperty instances.
 */
final class BasePropertyFactory implements PropertyFactory {

	/**
	 * Creates a new BaseProperty.
	 */
	@Override
	public final ComponentProperty create(String data, StringMap params) {
		// The value text and the parameter map are passed on unchanged.
		return new BaseProperty(data, params);
	}
}
