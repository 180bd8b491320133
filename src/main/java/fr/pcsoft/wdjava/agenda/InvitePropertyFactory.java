/*
 * Creates InviteProperty instances. A label is decoded once when the class loads and is used to
 * pick the first matching entry from the key's extra parameters. The parameter text is reduced to
 * its first group before the two are passed to InviteProperty.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Fabrique de propriété {@link InviteProperty}
 */
final class InvitePropertyFactory implements PropertyFactory {
	private final static String LABEL;

	static {
		// Déchiffrement XOR du libellé
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x2a;
		}
		int length = chars.length;
		// Each character is XORed with one of five keys, chosen by its position modulo 5.
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 43;
					break;
				case 1:
					key = 9;
					break;
				case 2:
					key = 110;
					break;
				case 3:
					key = 116;
					break;
				default:
					key = 42;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		LABEL = new String(chars).intern();
	}

	@Override
	public final ComponentProperty create(final String param, final StringMap values) {
		// With null extra parameters the first argument falls back to an empty string, so getFirst
		// is never called on null.
		return new InviteProperty(values != null ? values.getFirst(LABEL) : "", NameValueProperty.extractFirstGroup(param));
	}
}
