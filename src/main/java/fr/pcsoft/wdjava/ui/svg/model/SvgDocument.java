package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.util.StreamUtils;
import fr.pcsoft.wdjava.ui.graphics.ScreenMetrics;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * A parsed SVG document, and the entry that reads SVG images and turns them into drawables or bitmaps.
 */
public final class SvgDocument
{
	SvgRoot root = null;
	String version = null;
	/** Elements by id (gradients are reached this way). */
	final HashMap<String, Node> ids = new HashMap<String, Node>();

	/**
	 * Parses the stream as SVG; null if it is not SVG. With bit 1 of flags only the root element is read.
	 */
	public static SvgDocument probe(BufferedInputStream input, int flags)
	{
		try
		{
			return SvgParser.parse(input, flags);
		}
		catch (Exception e)
		{
			// Any failure while reading gives null. This covers read errors, malformed XML and a
			// first element that is not svg.
			return null;
		}
	}

	/** Document of a registered resource or of a file; null if it cannot be read as SVG. */
	public static SvgDocument fromPath(String path)
	{
		InputStream input = null;
		try
		{
			input = StreamUtils.openStream(path);
			// openStream returning null gives null without an exception.
			return input == null ? null : probe(new BufferedInputStream(input), 0);
		}
		catch (Exception e)
		{
			return null;
		}
		finally
		{
			// Runs on every path, after probe has finished reading the stream.
			StreamUtils.closeQuietly(input);
		}
	}

	public static Drawable drawableFromPath(String path)
	{
		return toDrawable(fromPath(path));
	}

	public static Drawable drawableFromBytes(byte[] data)
	{
		return toDrawable(probe(new BufferedInputStream(new ByteArrayInputStream(data)), 0));
	}

	public static Drawable drawableFromResource(int resId)
	{
		final InputStream input = WDAppManager.getResources().openRawResource(resId);
		try
		{
			return toDrawable(probe(new BufferedInputStream(input), 0));
		}
		finally
		{
			StreamUtils.closeQuietly(input);
		}
	}

	/** Bitmap of the image, reduced or enlarged to fit maxWidth x maxHeight when both are given. */
	public static Bitmap bitmapFromPath(String path, int maxWidth, int maxHeight)
	{
		final SvgDocument doc = fromPath(path);
		if (doc == null)
			return null;
		final RectF bounds = doc.getBounds(ScreenMetrics.getDensityDpi());
		// The image is scaled to fit inside the box with its ratio kept. Example: 100 x 50 into 40
		// x 40 gives scale min(0.4, 0.8) = 0.4, so the bitmap is 40 x 20. Unless both limits are
		// positive, the natural size is used.
		final float scale = maxWidth > 0 && maxHeight > 0 ? Math.min(maxWidth / bounds.width(), maxHeight / bounds.height()) : 1f;
		return toBitmap(doc, Math.round(bounds.width() * scale), Math.round(bounds.height() * scale));
	}

	/**
	 * Size of the image in pixels: width and height of the svg element, else of its viewBox, else the default
	 * size of a replaced element (300 x 150).
	 */
	public final RectF getBounds(int dpi)
	{
		final RectF box = root.viewBox;
		// A percentage has no containing size here, so it falls through to the viewBox. Example:
		// width="100%" with viewBox "0 0 24 24" gives 24.
		final float width = root.width != null && root.width.unit != Unit.percent ? root.width.toPixels(dpi) : box != null ? box.width() : 300f;
		final float height = root.height != null && root.height.unit != Unit.percent ? root.height.toPixels(dpi) : box != null ? box.height() : 150f;
		return new RectF(0f, 0f, width, height);
	}

	/** Draws the image so that it fills width x height (aspect ratio kept). */
	final void draw(Canvas canvas, float width, float height)
	{
		final int dpi = ScreenMetrics.getDensityDpi();
		new SvgRenderer(canvas, dpi).render(root, getBounds(dpi), width, height);
	}

	public static Bitmap toBitmap(SvgDocument doc, int width, int height)
	{
		// Bitmap.createBitmap needs a width and height above zero.
		final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		doc.draw(new Canvas(bitmap), width, height);
		return bitmap;
	}

	/** Drawable of the image at its own size; null for no document. */
	public static Drawable toDrawable(SvgDocument doc)
	{
		if (doc == null)
			return null;
		final RectF bounds = doc.getBounds(ScreenMetrics.getDensityDpi());
		final Picture picture = new Picture();
		// The recording is sized to the rounded bounds, while drawing uses the exact float size.
		doc.draw(picture.beginRecording(Math.round(bounds.width()), Math.round(bounds.height())), bounds.width(), bounds.height());
		picture.endRecording();
		return new PictureDrawable(picture);
	}
}
