package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Class representing an invitation property.
 */
final class InviteProperty extends NameValueProperty {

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
					k = 68;
					break;
				case 1:
					k = 112;
					break;
				case 2:
					k = 32;
					break;
				case 3:
					k = 27;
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
	public final static PropertyFactory<InviteProperty> CREATOR = new InvitePropertyFactory();

	/**
	 * Creates an empty invitation property.
	 */
	private InviteProperty() {
	}

	/**
	 * Creates an invitation property from a name and a value.
	 *
	 * @param name  the recipient name
	 * @param email the value
	 */
	public InviteProperty(String name, String email) {
		super(name, email);
	}

	/**
	 * Returns the WDPropriete for invitation (PROP_INVITE).
	 */
	@Override
	protected final EWDPropriete getProperty() {
		return EWDPropriete.PROP_INVITE;
	}
}
