/*
 * Tests load images through ImageLoader from a registered resource path, raw PNG bytes, temporary
 * files and an SVG file, then check the drawables that come back. They cover a state list that
 * follows the button state, downsampling under maximum bounds, a cache kept apart per maximum
 * size, EXIF orientation turns, and one-shot frame animations. Before each test, setUp sets the
 * application context and builds a new activity that hosts the views. The helpers get their
 * options from copyDefaultOptions, change them, and pass them to the loader.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.ImageView;

import com.welbevex.cica.R;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.core.util.ProjetDeTest;
import fr.pcsoft.wdjava.ui.drawable.FrameAnimationDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest
{
	private Activity activity;

	@Before
	public void setUp()
	{
		// The loader's context has to be set before any load, and the activity built next holds
		// the views that show the loaded drawables.
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		activity = Robolectric.setupActivity(Activity.class);
	}

	/**
	 * Default options with the enabled flag cleared, whereas cachedWithin leaves that flag as it
	 * comes.
	 */
	private static DecodeOptions uncached()
	{
		final DecodeOptions options = ImageLoader.copyDefaultOptions();
		options.enabled = false;
		return options;
	}

	@Test
	public void registeredImagePathShowsItsDrawableInAWindow()
	{
		// The path is registered in upper case and loaded below in lower case, so the lookup has
		// to match the path whatever its case; the width check fails unless the registered
		// drawable comes back as a BitmapDrawable.
		ResourceLoader.registerResource("C:\\MES PROJETS\\BOURGEONNANT.PNG", R.drawable.bourgeonnant_4, "");
		final ImageView view = new ImageView(activity);
		activity.setContentView(view);
		view.setImageDrawable(ImageLoader.loadDrawableWithOptions("c:\\mes projets\\bourgeonnant.png", uncached()));
		assertTrue(((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() > 0);
	}

	@Test
	public void stateListImageChangesWithTheButtonState()
	{
		// The "?E5" suffix is part of the registered key and the load uses exactly the same
		// string; the resource is a selector, so its current drawable depends on the button state.
		ResourceLoader.registerResource("C:\\P\\QRCODE2.PNG?E5", R.drawable.qrcode2_34_selector, "");
		final Button button = new Button(activity);
		activity.setContentView(button);
		button.setBackground(ImageLoader.loadDrawableWithOptions("C:\\P\\QRCODE2.PNG?E5", uncached()));
		final Drawable normal = button.getBackground().getCurrent();
		button.setPressed(true);
		// Pressing has to switch the selector to a different current drawable, a GradientDrawable
		// filled with 0xFF424242.
		assertNotSame(normal, button.getBackground().getCurrent());
		assertEquals(0xFF424242, ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor());
	}

	@Test
	public void largePngIsDownsampledToTheMaximumHeight()
	{
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 40 by 400 PNG bounded to 800 by 100: the height 400 is four times the bound 100, so
		// inSampleSize, written back into the options, becomes 4 and the decoded height is 400 / 4
		// = 100, while the width 40 stays under its bound of 800.
		Bitmap.createBitmap(40, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		final DecodeOptions options = uncached();
		options.hasBounds = true;
		options.maxWidth = 800;
		options.maxHeight = 100;
		final BitmapDrawable drawable = (BitmapDrawable) ImageLoader.loadDrawableFromBytes(png.toByteArray(), options);
		assertEquals(4, options.inSampleSize);
		assertEquals(100, drawable.getBitmap().getHeight());
	}

	/**
	 * Options with their flags as copied and a square bound of max by max pixels.
	 */
	private static DecodeOptions cachedWithin(int max)
	{
		final DecodeOptions options = ImageLoader.copyDefaultOptions();
		options.hasBounds = true;
		options.maxWidth = max;
		options.maxHeight = max;
		return options;
	}

	@Test
	public void theCacheKeepsEachMaximumSizeApart() throws Exception
	{
		new ProjetDeTest(); // the cache is emptied when the project ends
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		// An 80 by 40 PNG read with a bound of 10 must come back 10 wide, and with a bound of 40
		// must come back 40 wide; the second load of each pair must not return the 10-wide bitmap
		// stored for the first one, for the file path as for the bytes.
		Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		final File file = File.createTempFile("cache", ".png");
		Files.write(file.toPath(), png.toByteArray());
		assertEquals(10, ((BitmapDrawable) ImageLoader.loadDrawableWithOptions(file.getPath(), cachedWithin(10))).getBitmap().getWidth());
		assertEquals(40, ((BitmapDrawable) ImageLoader.loadDrawableWithOptions(file.getPath(), cachedWithin(40))).getBitmap().getWidth());
		assertEquals(10, ((BitmapDrawable) ImageLoader.loadDrawableFromBytes(png.toByteArray(), cachedWithin(10))).getBitmap().getWidth());
		assertEquals(40, ((BitmapDrawable) ImageLoader.loadDrawableFromBytes(png.toByteArray(), cachedWithin(40))).getBitmap().getWidth());
		// the options may be left out
		assertEquals(80, ((BitmapDrawable) ImageLoader.loadDrawableFromBytes(png.toByteArray(), null)).getBitmap().getWidth());
	}

	@Test
	public void exifOrientationsTurnTheImage()
	{
		// A 4 by 2 bitmap with one red pixel at the top right (3, 0); orientation 6 turns it a
		// quarter turn clockwise into 2 by 4, so that pixel moves to (2 - 1 - 0, 3) = (1, 3).
		final Bitmap source = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
		source.setPixel(3, 0, Color.RED);
		final Bitmap rotated = ExifHelper.applyOrientation(source, 6);
		assertEquals(2, rotated.getWidth());
		assertEquals(Color.RED, rotated.getPixel(1, 3));
		// transpose and transverse
		assertEquals(Color.RED, ExifHelper.applyOrientation(source, 5).getPixel(0, 3));
		// Transpose (5) swaps x and y, putting (3, 0) at (0, 3); transverse (7) gives (2 - 1 - 0,
		// 4 - 1 - 3) = (1, 0).
		assertEquals(Color.RED, ExifHelper.applyOrientation(source, 7).getPixel(1, 0));
	}

	@Test
	public void svgFileShowsLikeAnyOtherImage() throws Exception
	{
		final File file = File.createTempFile("icone", ".svg");
		Files.write(file.toPath(), "<svg width='30' height='20'><circle cx='10' cy='10' r='5'/></svg>".getBytes());
		// The SVG declares a width of 30 and a height of 20, and the drawable's intrinsic width
		// has to equal the declared 30.
		assertEquals(30, ImageLoader.loadDrawableWithOptions(file.getPath(), uncached()).getIntrinsicWidth());
	}

	@Test
	public void framesPlayOnceWhenAskedTo()
	{
		final Drawable[] frames = { new GradientDrawable(), new GradientDrawable() };
		final FrameAnimationDrawable once = new FrameAnimationDrawable(frames, 100, false, false, true);
		assertTrue(once.isOneShot());
		// The first animation shows the last constructor flag turning on isOneShot; fromAnimation
		// given false must give an animation that repeats.
		assertFalse(FrameAnimationDrawable.fromAnimation(new FrameAnimationDrawable(frames, 100, false, false, false), 100, false, false, false).isOneShot());
	}
}
