/*
 * Bitmap drawable whose placement is driven by flags. setFlags reads a scale type and a gravity,
 * and applyGravity either maps them onto the base class's gravity and tiling or computes a scaled
 * target rectangle. When a target rectangle exists, draw maps the whole image onto it with a
 * matrix, and every later bounds change recomputes it.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.bitmap.BitUtils;

public final class ScaledBitmapDrawable extends BitmapDrawable {
	private byte scaleType = 78;
	private byte gravity = 4;
	private RectF sourceRect = null;
	private RectF targetRect = null;

	@Override
	public final void draw( Canvas canvas ) {
		boolean restore = false;
		if( targetRect != null ) {
			Matrix matrix = new Matrix();
			// The source rectangle defaults to the full intrinsic image and is kept after the
			// first draw.
			if( sourceRect == null ) {
				sourceRect = new RectF(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
			}
			matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.FILL);
			// Saving before the concat lets the restore below undo the scaling for anything drawn
			// afterwards.
			canvas.save();
			canvas.concat(matrix);
			restore = true;
		}
		super.draw(canvas);
		if( restore ) {
			canvas.restore();
		}
	}

	/**
	 * Scale types 5, 7 and 9 keep the given gravity, while 8, 10 and 72 force the centre (4). All
	 * six use the target rectangle. Types 67, 69, 77 and 78 use the base gravity instead. Any
	 * other type, or type 78 with a gravity outside 0 to 8, changes nothing.
	 */
	private void applyGravity() {
		switch( scaleType ) {
			case 5:
			case 7:
			case 9:
				computeTargetRect();
				break;

			// these modes are always centered
			case 8:
			case 10:
			case 72:
				gravity = 4;
				computeTargetRect();
				break;

			case 67:
				setGravity(Gravity.CENTER);
				break;

			case 69:
				setGravity(Gravity.FILL);
				break;

			case 77:
				setGravity(Gravity.FILL);
				setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				break;

			case 78:
				switch( gravity ) {
					case 0:
						setGravity(Gravity.TOP | Gravity.LEFT);
						break;
					case 1:
						setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
						break;
					case 2:
						setGravity(Gravity.TOP | Gravity.RIGHT);
						break;
					case 3:
						setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
						break;
					case 4:
						setGravity(Gravity.CENTER);
						break;
					case 5:
						setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
						break;
					case 6:
						setGravity(Gravity.BOTTOM | Gravity.LEFT);
						break;
					case 7:
						setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
						break;
					case 8:
						setGravity(Gravity.BOTTOM | Gravity.RIGHT);
						break;
				}
				break;
		}
	}

	public ScaledBitmapDrawable( Bitmap bitmap ) {
		super(WDAppManager.getResources(), bitmap);
	}

	public ScaledBitmapDrawable( Bitmap bitmap, long flags ) {
		this(bitmap);
		setFlags(flags);
	}

	/**
	 * On first use this pins the base gravity to top-left, so the base draw leaves placement to
	 * the matrix in draw.
	 */
	private void computeTargetRect() {
		if( targetRect == null ) {
			targetRect = new RectF();
			setGravity(Gravity.TOP | Gravity.LEFT);
		}

		// get the intrinsic size of the drawable (i.e. the size of the image
		int iw = getIntrinsicWidth(), ih = getIntrinsicHeight();

		// get the max size of the container
		Rect r = getBounds();

		// compute the ratio of the container area by max image area
		double ratio = Math.min((double)r.width() / iw, (double)r.height() / ih);

		// modes 7 and 8 cover the whole container
		switch( scaleType ) {
			case 7:
			case 8:
				ratio = Math.max((double)r.width() / iw, (double)r.height() / ih);
				break;
		}

		// modes 9 and 10 never enlarge the image
		if( scaleType == 9 || scaleType == 10 ) {
			ratio = Math.min(ratio, 1.0);
		}

		// Example: with 200x100 bounds and a 50x50 image, the ratios are 4 and 2. Fitting keeps 2
		// (100x100), types 7 and 8 cover with 4 (200x200), and types 9 and 10 cap the ratio at 1
		// (50x50).
		int w = (int)(ratio * iw), h = (int)(ratio * ih);

		// Gravity 0 to 8 reads row by row from top-left to bottom-right. A covering image can give
		// negative offsets, for example gravity 4 with a 200x200 image in 200x100 bounds gives top
		// -50. Other values keep the previous origin.
		switch( gravity ) {
			case 0:
				targetRect.left = 0;
				targetRect.top = 0;
				break;
			case 1:
				targetRect.left = (r.width() - w) / 2;
				targetRect.top = 0;
				break;
			case 2:
				targetRect.left = r.width() - w;
				targetRect.top = 0;
				break;
			case 3:
				targetRect.left = 0;
				targetRect.top = (r.height() - h) / 2;
				break;
			case 4:
				targetRect.left = (r.width() - w) / 2;
				targetRect.top = (r.height() - h) / 2;
				break;
			case 5:
				targetRect.left = r.width() - w;
				targetRect.top = (r.height() - h) / 2;
				break;
			case 6:
				targetRect.left = 0;
				targetRect.top = r.height() - h;
				break;
			case 7:
				targetRect.left = (r.width() - w) / 2;
				targetRect.top = r.height() - h;
				break;
			case 8:
				targetRect.left = r.width() - w;
				targetRect.top = r.height() - h;
				break;
		}

		// Right and bottom follow from the chosen origin, so the rectangle always measures w by h.
		targetRect.right = w + targetRect.left;
		targetRect.bottom = h + targetRect.top;
	}

	/**
	 * Scale type and gravity are each read as a byte from the flags at offsets 24 and 16, and then
	 * applied at once.
	 */
	public final void setFlags( long flags ) {
		scaleType = BitUtils.extractByte(flags, 24);
		gravity = BitUtils.extractByte(flags, 16);
		applyGravity();
	}

	@Override
	protected final void onBoundsChange( Rect bounds ) {
		super.onBoundsChange(bounds);
		// Only target-rectangle modes are recomputed here, because base gravity modes are already
		// laid out by super.onBoundsChange.
		if( targetRect != null ) {
			applyGravity();
		}
	}
}
