package fr.pcsoft.wdjava.agenda;

/**
 * Factory for creating ItemProperty instances.
 */
final class ItemFactory implements PropertyFactory {

	/**
	 * Creates a new ItemProperty.
	 */
	@Override
	public final Property create(String data, StringMap params) {
		return new ItemProperty(data, params);
	}
}
