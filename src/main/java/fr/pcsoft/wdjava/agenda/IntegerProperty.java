package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base class for properties with integer values.
 * Used by the importance property.
 */
abstract class IntegerProperty extends ValueProperty {

	/**
	 * Creates an empty integer property.
	 */
	public IntegerProperty() {
	}

	/**
	 * Creates an integer property from a raw value and its parameters.
	 *
	 * @param value  the string value
	 * @param params the parameters
	 */
	protected IntegerProperty(String value, StringMap params) {
		super(value, params);
	}

	/**
	 * Returns the default value (0).
	 */
	@Override
	protected final Object defaultValue() {
		return 0;
	}

	/**
	 * Returns the converter for integer values.
	 */
	@Override
	protected final Parser<Integer> getConverter() {
		return ICalParser.integerParser;
	}

	/**
	 * Applies the property value to a WLanguage object.
	 */
	@Override
	protected final void applyTo(WDObjet obj) {
		var p = getProperty();
		if (p != null) {
			obj.setProp(p, ((Integer) getValue()).intValue());
		}
	}
}
