package fr.pcsoft.wdjava.agenda;

/**
 * Holds two text values and their parameters.
 */
final class ValueHolder {

	/**
	 * The title value.
	 */
	public String title = null;

	/**
	 * The description value.
	 */
	public String description = null;

	/**
	 * Parameters of the values.
	 */
	public StringMap details = null;
}
