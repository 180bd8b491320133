/*
 * Encrypts and decrypts byte arrays with a password-based JCA cipher whose algorithm name and salt
 * come from PbeKey and whose password is a static field here. encrypt runs the cipher and then
 * passes its output through StringUtils.encode. decrypt reverses this, applying StringUtils.decode
 * first and the cipher second, so it expects input shaped by encrypt. Both return an empty input
 * unchanged, and on any exception they log and return an empty array.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.StringUtils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public final class PbeCipher
{
	private static final String password = xorDecode(prepareChars(""));
	private static final String[] errorMessages = {xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars(""))
	};


	public static byte[] encrypt(byte array[])
	{
		if(array.length != 0)
		{
			PbeKey key = new PbeKey(password);

			PBEKeySpec pbekeyspec;
			PBEParameterSpec pbeparam;
			try {
				// The salt and the iteration count 19 are used in both the key spec and the
				// parameter spec, here and in decrypt, so both directions derive the same key.
				pbekeyspec = new PBEKeySpec(key.password.toCharArray(), PbeKey.salt, 19);
				SecretKey s = SecretKeyFactory.getInstance(PbeKey.algorithm).generateSecret(pbekeyspec);
				Cipher cipher = Cipher.getInstance(s.getAlgorithm());
				pbeparam = new PBEParameterSpec(PbeKey.salt, 19);
				cipher.init(Cipher.ENCRYPT_MODE, s, pbeparam);
				// The cipher output is passed through StringUtils.encode, which decrypt undoes
				// with StringUtils.decode before deciphering.
				array = StringUtils.encode(cipher.doFinal(array));
			}
			catch(Exception ex) {
				DebugLog.logError(errorMessages[0], ex);
				array = new byte[0];
			}
		}
		return array;
	}

	public static byte[] decrypt(byte array[])
	{
		if(array.length != 0)
		{
			PbeKey key = new PbeKey(password);

			PBEKeySpec pbekeyspec=null;
			try {
				pbekeyspec = new PBEKeySpec(key.password.toCharArray(), PbeKey.salt, 19);
				SecretKey s = SecretKeyFactory.getInstance(PbeKey.algorithm).generateSecret(pbekeyspec);
				byte[] b = StringUtils.decode(array);
				Cipher cipher = Cipher.getInstance(s.getAlgorithm());
				PBEParameterSpec pbeparam = new PBEParameterSpec(PbeKey.salt, 19);
				cipher.init(Cipher.DECRYPT_MODE, s, pbeparam);
				array = cipher.doFinal(b);
			}
			catch(Exception ex) {
				DebugLog.logError(errorMessages[1],ex);
				array = new byte[0];
			}
		}
		return array;
	}

	/**
	 * Each char is XORed, in place, with a key chosen by its position mod 5. For example, index 7
	 * gives 7%5=2 and key 29. The resulting String is interned.
	 */
	private static String xorDecode(char[] c)
	{
		int charCount = c.length;
		for(int i=0;i<charCount;i++) {

			int key;
			switch(i%5) {
				case 0:
					key = 8;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 4;
					break;
				default:
					key = 28;
					break;
			}
			c[i] ^= key;
		}
		return new String(c).intern();
	}

	/**
	 * A one-char string gets one extra XOR with 28 before xorDecode; other strings pass through as
	 * their plain char array.
	 */
	private static char[] prepareChars(String s)
	{
		char[] buffer = s.toCharArray();
		if(buffer.length==1)
		{
			buffer[0] = (char) (buffer[0] ^ 28);
		}
		return buffer;
	}


}
