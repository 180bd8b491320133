package fr.pcsoft.wdjava.ui.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Creates a drawable from a bitmap.
 */
public interface DrawableFactory {
	Drawable createDrawable( Bitmap bitmap );
}
