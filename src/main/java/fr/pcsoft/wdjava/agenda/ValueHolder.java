package fr.pcsoft.wdjava.agenda;

/**
 * Holds the name, value and parameters of a content line.
 */
final class ValueHolder {

	/**
	 * The property name.
	 */
	public String name = null;

	/**
	 * The property value.
	 */
	public String value = null;

	/**
	 * Parameters of the property.
	 */
	public StringMap parameters = null;
}
