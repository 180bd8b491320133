/*
 * Builds an AuthorProperty from a content line. The name is the first value of the AUTHOR_KEY
 * parameter, and the value is the first group that extractFirstGroup pulls out of the unescaped
 * text.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Factory for creating AuthorProperty instances.
 */
final class AuthorFactory implements PropertyFactory {

	/**
	 * Computed once in the static block by XORing each char with a key chosen by position modulo
	 * 5.
	 */
	private static final String AUTHOR_KEY;
	static {
		char[] arrayOfChar = "".toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] ^= 47;
		}
		int i = arrayOfChar.length;
		int j = 0;
		while (i > j) {
			char c1 = arrayOfChar[j];
			int k;
			switch (j % 5) {
				case 0:
					k = 94;
					break;
				case 1:
					k = 57;
					break;
				case 2:
					k = 104;
					break;
				case 3:
					k = 127;
					break;
				default:
					k = 47;
			}
			arrayOfChar[j] = (char) (c1 ^ k);
			j++;
		}
		AUTHOR_KEY = new String(arrayOfChar).intern();
	}

	/**
	 * Creates an author property.
	 */
	@Override
	public final ComponentProperty create(String text, StringMap params) {
		// With no parameter map the name is the empty string.
		return new AuthorProperty(params != null ? params.getFirst(AUTHOR_KEY) : "",
				NameValueProperty.extractFirstGroup(text));
	}
}
