package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Class representing an author property.
 */
final class AuthorProperty extends NameValueProperty {

	public static final String NAME;
	static {
		char[] arrayOfChar = "".toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] ^= 71;
		}
		int i = arrayOfChar.length;
		int j = 0;
		while (i > j) {
			char c1 = arrayOfChar[j];
			int k;
			switch (j % 5) {
				case 0:
					k = 89;
					break;
				case 1:
					k = 118;
					break;
				case 2:
					k = 51;
					break;
				case 3:
					k = 48;
					break;
				default:
					k = 71;
			}
			arrayOfChar[j] = (char) (c1 ^ k);
			j++;
		}
		NAME = new String(arrayOfChar).intern();
	}

	/**
	 * Factory for creating instances.
	 */
	public final static PropertyFactory<AuthorProperty> CREATOR = new AuthorFactory();

	/**
	 * Creates an empty author property.
	 */
	private AuthorProperty() {
	}

	/**
	 * Creates an author property from a name and a value.
	 *
	 * @param name  the author name
	 * @param email the value
	 */
	public AuthorProperty(String name, String email) {
		super(name, email);
	}

	/**
	 * Returns the WDPropriete for author (PROP_AUTEUR).
	 */
	@Override
	protected final EWDPropriete getProperty() {
		return EWDPropriete.PROP_AUTEUR;
	}
}
