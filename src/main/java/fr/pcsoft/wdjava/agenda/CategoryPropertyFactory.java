package fr.pcsoft.wdjava.agenda;

/**
 * Factory for creating CategoryProperty instances.
 */
final class CategoryPropertyFactory implements PropertyFactory {

	/**
	 * Creates a new CategoryProperty.
	 */
	@Override
	public final ComponentProperty create(String data, StringMap params) {
		// The value text and parameters reach the property as received.
		return new CategoryProperty(data, params);
	}
}
