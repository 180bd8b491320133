/*
 * Splits a horizontal strip of equal-width state images into a StateListDrawable. The bitmap is
 * cut into count slices, and each slice becomes a drawable through the optional inner factory or a
 * plain BitmapDrawable. The first four slices are registered, in order, for the normal, pressed,
 * disabled and focused states.
 */
package fr.pcsoft.wdjava.ui.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;

public final class StateListDrawableFactory implements DrawableFactory {

	private int count = 5;

	/**
	 * Reached only through the public constructor, which also sets the inner factory. A null
	 * factory makes each slice a plain BitmapDrawable.
	 */
	private StateListDrawableFactory( int nbState ) {
		count = nbState;
	}

	private DrawableFactory factory = null;

	public StateListDrawableFactory( int nbState, DrawableFactory f ) {
		this(nbState);
		factory = f;
	}

	@Override
	public final Drawable createDrawable( Bitmap bitmap ) {
		StateListDrawable sld = new StateListDrawable();
		// On divise la bitmap en fonction du nombre d'etats demandes
		DebugLog.assertTrue(count > 1,message);
		// Integer division drops any remainder: a 101-pixel strip with 4 states gives 25-pixel
		// slices and leaves the last column unused.
		final int offset = bitmap.getWidth() / count;
		Resources resources = WDAppManager.getResources();
		for( int i = 0; i < count; i++ ) {
			// Offset doit se faire en x
			Bitmap bmp = Bitmap.createBitmap(bitmap, offset * i, 0, offset, bitmap.getHeight());
			Drawable drawable;
			if( factory != null ) {
				drawable = factory.createDrawable(bmp);
			}
			else {
				drawable = new BitmapDrawable(resources, bmp);
			}
			// Slices past index 3 are created but never added to the list.
			switch( i ) {
				//*** Etat normal ***
				case 0:
					// A StateListDrawable uses the first entry that matches, in insertion order. A
					// pressed and focused button therefore shows the pressed slice, and a focused
					// but unpressed one falls through to the focused slice.
					sld.addState(new int[] { -android.R.attr.state_pressed, -android.R.attr.state_focused, android.R.attr.state_enabled }, drawable);
					break;

				//*** Etat press\u00e9 ***
				case 1:
					sld.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, drawable);
					break;

				//*** Etat d\u00e9sactiv\u00e9 ***
				case 2:
					// Matches any state without enabled, whatever the pressed or focus flags say.
					sld.addState(new int[] { -android.R.attr.state_enabled }, drawable);
					break;

				//*** Etat Focus ***
				case 3:
					sld.addState(new int[] { android.R.attr.state_focused, android.R.attr.state_enabled }, drawable);
					break;
			}
		}
		return sld;
	}
	/**
	 * Text given to the slice-count assertion, built once when the class loads.
	 */
	private static final String message;
	static {
		char[] aszJava = "".toCharArray();
		if (aszJava.length == 1)
			aszJava[0] ^= '^';
		int len = aszJava.length;
		for (int i = 0; len > i; i++) {
			int key = 94;
			switch (i % 5) {
			case 0:
				key = 26;
				break;
			case 1:
				key = 104;
				break;
			case 2:
				key = 74;
				break;
			case 3:
				key = 63;
				break;
			default:
				break;
			}
			aszJava[i] = (char) (key ^ aszJava[i]);
		}
		message = new String(aszJava).intern();
	}
}
