/*
 * MultiMap from parameter names to their values, used to carry a content line's parameters. The
 * key constants are computed once, at class load, by the XOR routine below. The constructor passes
 * the byte 0 to MultiMap.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.util.MultiMap;

/**
 * Map associating attribute names with values.
 */
final class StringMap extends MultiMap<String, String> {
	/**
	 * Built once at class load; all five keys go through the same toChars and unscramble steps.
	 */
	public static final String TITLE_KEY = unscramble(toChars(""));
	public static final String NAME_KEY = unscramble(toChars(""));
	public static final String ID_KEY = unscramble(toChars(""));
	public static final String FORMAT_KEY = unscramble(toChars(""));
	public static final String DEFAULT_KEY = unscramble(toChars(""));

	public StringMap() {
		super((byte) 0);
	}

	/**
	 * XORs each char in place with a key picked by position modulo 5 and interns the result.
	 */
	private static String unscramble(char[] arrayOfChar) {
		int i1 = arrayOfChar.length;
		int i = 0;
		while (i1 > i) {
			char c = arrayOfChar[i];
			int i2;
			switch (i % 5) {
				case 0:
					i2 = 75;
					break;
				case 1:
					i2 = 122;
					break;
				case 2:
					i2 = 48;
					break;
				case 3:
					i2 = 74;
					break;
				default:
					i2 = 60;
			}
			arrayOfChar[i] = (char) (c ^ i2);
			i++;
		}
		return new String(arrayOfChar).intern();
	}

	/**
	 * A one-character input is XORed with 60 first, so its char gets that key on top of the
	 * position-0 key.
	 */
	private static char[] toChars(String str) {
		char[] arr1 = str.toCharArray();
		if (arr1.length == 1) {
			int i1 = arr1[0] ^ 60;
			arr1[0] = (char) i1;
		}
		return arr1;
	}
}
