/*
 * Forwards drawing, bounds, alpha, color filter, dither, filtering and tint to one wrapped
 * drawable, and reports its size and opacity as its own. A null wrapped drawable is accepted: then
 * nothing is drawn, setters do nothing, the size is -1 and the opacity is transparent.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DelegatingDrawable extends Drawable {
	private Drawable wrapped = null;
	private boolean mutated = false;

	public DelegatingDrawable( Drawable drawable ) {
		super();
		wrapped = drawable;
	}

	@Override
	public void draw( Canvas canvas ) {
		if( wrapped != null ) {
			wrapped.draw(canvas);
		}
	}

	@Override
	public int getIntrinsicHeight() {
		return wrapped != null ? wrapped.getIntrinsicHeight() : -1;
	}

	@Override
	public int getIntrinsicWidth() {
		return wrapped != null ? wrapped.getIntrinsicWidth() : -1;
	}

	@Override
	public int getOpacity() {
		return wrapped != null ? wrapped.getOpacity() : PixelFormat.TRANSPARENT;
	}

	@Override
	public Drawable mutate() {
		// Mutates the wrapped drawable at most once, and only when the base mutate returns this
		// instance, so the wrapped state is split off together with this one.
		if( wrapped != null && !mutated && super.mutate() == this ) {
			wrapped.mutate();
			mutated = true;
		}
		return this;
	}

	@Override
	protected void onBoundsChange( Rect bounds ) {
		// Keeps the wrapped drawable's bounds equal to this one's, because draw paints the wrapped
		// drawable directly.
		if( wrapped != null ) {
			wrapped.setBounds(bounds);
		}
	}

	@Override
	public void setAlpha( int alpha ) {
		if( wrapped != null ) {
			wrapped.setAlpha(alpha);
		}
	}

	@Override
	public void setColorFilter( ColorFilter cf ) {
		if( wrapped != null ) {
			wrapped.setColorFilter(cf);
		}
	}

	@Override
	public void setDither( boolean dither ) {
		if( wrapped != null ) {
			wrapped.setDither(dither);
		}
	}

	@Override
	public void setFilterBitmap( boolean filter ) {
		if( wrapped != null ) {
			wrapped.setFilterBitmap(filter);
		}
	}

	@Override
	public void setTint( int tint ) {
		if( wrapped != null ) {
			wrapped.setTint(tint);
		}
	}
}
