package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Importance property; its value is kept between 0 and 9.
 */
final class ImportanceProperty extends IntegerProperty {

	public static final String NAME;
	static {
		char[] arrayOfChar = "".toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] ^= 101;
		}
		int i = arrayOfChar.length;
		int j = 0;
		while (i > j) {
			char c1 = arrayOfChar[j];
			int k;
			switch (j % 5) {
				case 0:
					k = 63;
					break;
				case 1:
					k = 81;
					break;
				case 2:
					k = 63;
					break;
				case 3:
					k = 40;
					break;
				default:
					k = 101;
			}
			arrayOfChar[j] = (char) (c1 ^ k);
			j++;
		}
		NAME = new String(arrayOfChar).intern();
	}

	/**
	 * Factory for creating instances.
	 */
	public final static PropertyFactory<ImportanceProperty> CREATOR = new ImportancePropertyFactory();

	/**
	 * Creates an empty importance property.
	 */
	private ImportanceProperty() {
	}

	/**
	 * Creates an importance property from a raw value and its parameters.
	 *
	 * @param value  the string value
	 * @param params the parameters
	 */
	protected ImportanceProperty(String value, StringMap params) {
		super(value, params);
	}

	/**
	 * Returns the WDPropriete for importance (PROP_IMPORTANCE).
	 */
	@Override
	protected final EWDPropriete getProperty() {
		return EWDPropriete.PROP_IMPORTANCE;
	}

	/**
	 * Sets the importance value, clamped to the range [0,9]
	 * (to 0 if below 0, to 9 if above 9).
	 *
	 * @param importanceValue The importance value
	 */
	@Override
	public final void setValue(Object importanceValue) {
		Integer value = (Integer) importanceValue;
		if (value < 0) {
			value = 0;
		} else if (value > 9) {
			value = 9;
		}
		super.setValue(value);
	}
}
