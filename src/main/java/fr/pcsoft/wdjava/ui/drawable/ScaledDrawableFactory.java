/*
 * Builds a ScaledBitmapDrawable for each bitmap, giving every drawable the same placement flags
 * received at construction.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ScaledDrawableFactory implements DrawableFactory {

	private long flags = 0;

	public ScaledDrawableFactory( long theFlags ) {
		super();
		flags = theFlags;
	}

	@Override
	public final Drawable createDrawable( Bitmap bitmap ) {
		return new ScaledBitmapDrawable(bitmap, flags);
	}
}
