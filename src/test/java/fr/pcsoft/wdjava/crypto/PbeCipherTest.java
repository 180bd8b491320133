package fr.pcsoft.wdjava.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The password, salt and algorithm are blank hidden strings: no key can be made, so every
 * non-empty input comes back as an empty array (the failure is logged). Empty input is returned.
 */
@RunWith(RobolectricTestRunner.class)
public class PbeCipherTest {
	@Test
	public void blankSecretsGiveEmptyResults() {
		// Any non-empty input gives a zero-length array rather than an exception, in both
		// directions, so the failure is swallowed inside the cipher.
		assertEquals(0, PbeCipher.encrypt("secret".getBytes()).length);
		assertEquals(0, PbeCipher.decrypt("c2VjcmV0".getBytes()).length);
		byte[] empty = new byte[0];
		assertArrayEquals(empty, PbeCipher.encrypt(empty));
		assertArrayEquals(empty, PbeCipher.decrypt(empty));
	}
}
