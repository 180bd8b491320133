/*
 * Holds the password handed in by PbeCipher, together with the algorithm name and salt that
 * PbeCipher reads statically for both encryption and decryption.
 */
package fr.pcsoft.wdjava.crypto;

final class PbeKey extends CipherKeyBase
{
	static final String algorithm = xorDecode(prepareChars(""));
	static final byte[] salt = new byte[0];

	final String password;

	PbeKey(String password)
	{
		this.password = password;
	}

	/**
	 * Uses the same position-mod-5 XOR as PbeCipher but with keys 25, 120, 115, 51 and 46;
	 * prepareChars first XORs a one-char string with 46.
	 */
	private static String xorDecode(char[] c)
	{
		int charCount = c.length;
		for(int i=0;i<charCount;i++) {

			int key;
			switch(i%5) {
				case 0:
					key = 25;
					break;
				case 1:
					key = 120;
					break;
				case 2:
					key = 115;
					break;
				case 3:
					key = 51;
					break;
				default:
					key = 46;
					break;
			}
			c[i] ^= key;
		}
		return new String(c).intern();
	}

	private static char[] prepareChars(String s)
	{
		char[] buffer = s.toCharArray();
		if(buffer.length==1)
		{
			buffer[0] = (char) (buffer[0] ^ 46);
		}
		return buffer;
	}
}
