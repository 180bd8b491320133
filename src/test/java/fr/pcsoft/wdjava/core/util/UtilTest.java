/*
 * Unit tests for utility classes that need no Android runtime. A Base64 encoder and decoder are
 * checked against known pairs, a round trip of every byte value, line breaks in the input and a
 * truncated group. A reader is checked to fold indented continuation lines into the line before
 * them. Two deques are checked to have get bounded at both ends of their filled range. Each test
 * builds its own objects, so the tests share no state and their order does not matter.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

public class UtilTest {

	@Test
	public void base64BothWays() throws IOException {
		// One, two and three input bytes cover the "==" padding, the "=" padding and none; six
		// bytes give two full four-character groups.
		String[][] cases = {{"", ""}, {"f", "Zg=="}, {"fo", "Zm8="}, {"foo", "Zm9v"}, {"foobar", "Zm9vYmFy"}};
		for (String[] c : cases) {
			assertEquals(c[1], new String(Base64Encoder.encode(c[0].getBytes("UTF-8")), "US-ASCII"));
			assertEquals(c[0], new String(Base64Decoder.decode(c[1].getBytes("US-ASCII")), "UTF-8"));
		}
		// more than one read buffer, every byte value
		byte[] big = new byte[1500];
		for (int i = 0; i < big.length; i++) {
			// The cast wraps, so the 1500 bytes repeat 0..255 and every byte value appears at
			// least five times.
			big[i] = (byte) i;
		}
		assertArrayEquals(big, Base64Decoder.decode(Base64Encoder.encode(big)));
		// line breaks are skipped
		assertEquals("foobar", new String(Base64Decoder.decode("Zm9v\r\nYmFy".getBytes("US-ASCII")), "UTF-8"));
	}

	@Test(expected = IOException.class)
	public void base64TruncatedInputFails() throws IOException {
		// Three characters do not make a whole four-character group, so decoding must raise
		// IOException.
		Base64Decoder.decode("Zm9".getBytes("US-ASCII"));
	}

	@Test
	public void continuationLinesAreJoined() throws IOException {
		LineContinuationReader r = new LineContinuationReader(new StringReader(
				"DESCRIPTION:one\n two\n\tthree\n\nSUMMARY:x\n"));
		// A line that starts with a space or a tab continues the one before it, and its leading
		// whitespace is dropped: "one", "two" and "three" join with nothing between them.
		assertEquals("DESCRIPTION:onetwothree", r.readNonEmptyLine());
		assertEquals("SUMMARY:x", r.readNonEmptyLine());
		assertNull(r.readNonEmptyLine());
		assertEquals(3, r.lineNumber); // the blank line counts too
	}

	@Test
	public void dequeGetChecksBothBounds() {
		LongDeque d = new LongDeque(4);
		for (long v = 1; v <= 6; v++) {
			// Six pushes store 10 through 60, so get(5) must return the sixth value, 60.
			d.push(v * 10); // grows past the first 4 slots
		}
		assertEquals(60L, d.get(5));
		LongDeque e = new LongDeque(4);
		e.push(10);
		e.push(20);
		e.push(30);
		assertEquals(10L, e.get(0));
		for (int bad : new int[]{-1, 3}) { // 3 is inside the array but past the end
			try {
				e.get(bad);
				fail("index " + bad);
			} catch (ArrayIndexOutOfBoundsException expected) {
			}
		}
		FloatDeque f = new FloatDeque();
		try {
			f.get(0); // empty
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
		// The fields are set by hand: end holds the last filled index, not the count, so end = 1
		// means two values, get(1) is 2.5 and get(2) is out of range.
		f.end = 1;
		f.values[0] = 1.5f;
		f.values[1] = 2.5f;
		assertEquals(2.5f, f.get(1), 0f);
		try {
			f.get(2);
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
	}
}
