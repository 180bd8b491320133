package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Class representing a note property.
 */
final class NoteProperty extends StringProperty {

	public static final String NAME;
	static {
		char[] arrayOfChar = "".toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] ^= 5;
		}
		int i = arrayOfChar.length;
		int j = 0;
		while (i > j) {
			char c1 = arrayOfChar[j];
			int k;
			switch (j % 5) {
				case 0:
					k = 104;
					break;
				case 1:
					k = 25;
					break;
				case 2:
					k = 71;
					break;
				case 3:
					k = 120;
					break;
				default:
					k = 5;
			}
			arrayOfChar[j] = (char) (c1 ^ k);
			j++;
		}
		NAME = new String(arrayOfChar).intern();
	}

	/**
	 * Factory for creating instances.
	 */
	public final static PropertyFactory<NoteProperty> CREATOR = new NotePropertyFactory();

	/**
	 * Creates an empty note property.
	 */
	private NoteProperty() {
	}

	/**
	 * Creates a note property from a raw value and its parameters.
	 *
	 * @param note   the note text
	 * @param params the parameters
	 */
	protected NoteProperty(String note, StringMap params) {
		super(note, params);
	}

	/**
	 * Returns the WDPropriete for note (PROP_NOTE).
	 */
	@Override
	protected final EWDPropriete getProperty() {
		return EWDPropriete.PROP_NOTE;
	}
}
