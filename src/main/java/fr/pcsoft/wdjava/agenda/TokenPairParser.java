/*
 * Splits an attribute value with StringUtils.split and keeps the first two pieces as the key and
 * value of a StringPair. A label is decoded when the class loads.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Parse la valeur d'un attribut en un couple retourné sous forme d'instance {@link StringPair}
 */
final class TokenPairParser implements Parser {
	private static final String LABEL;

	static {
		// Déchiffrement XOR du libellé
		char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x39;
		}
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
				case 0:
					key = 119;
					break;
				case 1:
					key = 30;
					break;
				case 2:
					key = 79;
					break;
				case 3:
					key = 101;
					break;
				default:
					key = 57;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		LABEL = new String(chars).intern();
	}

	@Override
	public final Object parse(String value) {
		final String[] decomposition = fr.pcsoft.wdjava.core.util.StringUtils.split(value);
		// For example, three pieces give a pair made of the first two, and a single piece gives
		// that piece with an empty value.
		return new StringPair(decomposition.length > 0 ? decomposition[0] : "", decomposition.length > 1 ? decomposition[1] : "");
	}
}
