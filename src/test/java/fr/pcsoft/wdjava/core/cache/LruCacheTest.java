package fr.pcsoft.wdjava.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LruCacheTest {
	// Entries weigh their length in MB: the 10 MB cache holds three 3 MB entries, not four.
	private static LruCache<String, String> cache() {
		return new LruCache<String, String>() {
			@Override
			public int sizeOf(String v) {
				// Shifting by 20 multiplies by 1,048,576: "aaa" weighs 3 MB.
				return v.length() << 20;
			}
		};
	}

	@Test
	public void leastRecentlyUsedGoesFirstWhenTooBig() {
		LruCache<String, String> c = cache();
		c.put("a", "aaa");
		c.put("b", "bbb");
		c.put("c", "ccc");
		assertEquals("aaa", c.get("a")); // a is now the most recent
		// d brings the total to 12 MB; b, least recently used once a has been read, goes.
		c.put("d", "ddd");
		assertNull(c.get("b"));
		assertEquals("aaa", c.get("a"));
		// replacing an entry counts its new size only
		c.put("a", "a");
		// a now weighs 1 MB: 1 + 3 + 3 + 2 = 9 MB, under 10, so c stays.
		c.put("e", "ee");
		assertEquals("ccc", c.get("c"));
		assertEquals("a", c.remove("a"));
		assertNull(c.get("a"));
		// one entry bigger than the cache leaves it empty
		c.put("z", new String(new char[11]));
		assertNull(c.get("z"));
		assertNull(c.get("c"));
	}
}
