/*
 * Checks that BitmapSizer, used as an LruCache, weighs each bitmap by the bytes of its pixels, so
 * that putting large bitmaps evicts the oldest entry.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.LruCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapSizerTest {
	@Test
	public void bitmapsWeighTheirPixelBytes() {
		LruCache cache = new BitmapSizer(null);
		Bitmap small = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		// A 10 x 10 ARGB_8888 bitmap uses four bytes per pixel, giving 400; a null value weighs 0.
		assertEquals(400, cache.sizeOf(small));
		assertEquals(0, cache.sizeOf(null));
		// 3 x 4 MB do not fit in the 10 MB cache: the first one goes
		for (String k : new String[]{"a", "b", "c"}) {
			// Each 1024 x 1024 ARGB_8888 bitmap weighs 1024 * 1024 * 4 = 4,194,304 bytes.
			cache.put(k, Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888));
		}
		assertNull(cache.get("a"));
		// "c", the last one put, is still cached with its full width.
		assertEquals(1024, ((Bitmap) cache.get("c")).getWidth());
	}
}
