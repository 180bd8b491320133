/*
 * Checks that EncodableBitmap encodes a bitmap as PNG or JPEG bytes, chosen by the format name,
 * and that it throws ImageException when it has no bitmap.
 */
package fr.pcsoft.wdjava.ui.dessin.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.ui.ImageException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Robolectric produce real encoded bytes and decode them again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EncodableBitmapTest
{
	@Test
	public void bitmapEncodesToPngOrJpegBytes() throws Exception
	{
		final EncodableBitmap encoder = new EncodableBitmap(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888));
		final byte[] png = encoder.encode("PNG");
		// 0x89 followed by 'P' is the start of the PNG signature.
		assertEquals((byte) 0x89, png[0]);
		assertEquals('P', png[1]);
		// Decoding the bytes back gives the 3-pixel width of the source, so the whole image was
		// encoded.
		assertEquals(3, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
		// the JPEG format name is a blank hidden string
		final byte[] jpeg = encoder.encode("");
		// 0xFF 0xD8 is the JPEG start-of-image marker.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
		try
		{
			new EncodableBitmap(null).encode("PNG");
			fail();
		}
		catch (ImageException e)
		{
			// no bitmap
		}
	}
}
