package fr.pcsoft.wdjava.agenda;

/**
 * Factory for creating IdProperty instances.
 */
final class IdPropertyFactory implements PropertyFactory {

	/**
	 * Creates a new IdProperty.
	 */
	@Override
	public final ComponentProperty create(String data, StringMap params) {
		// The value text and the parameter map are passed on unchanged.
		return new IdProperty(data, params);
	}
}
