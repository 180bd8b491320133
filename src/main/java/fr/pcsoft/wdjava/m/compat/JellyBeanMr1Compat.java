/*
 * Measures the full physical screen, including system decorations, through Display.getRealSize.
 * The size without decorations is left to the IceCreamSandwichCompat implementation.
 */
package fr.pcsoft.wdjava.m.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

public class JellyBeanMr1Compat extends JellyBeanCompat {

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	@Override
	public final Point getScreenSize(boolean includeDecorations) {
		Point p;
		if (includeDecorations) {
			p = new Point();
			final Activity currentActivity = ActivityProvider.getCurrentActivity();
			// With no current activity, the point stays (0, 0) and does not fall back to another
			// measurement.
			if (currentActivity != null) {
				final Display display = currentActivity.getWindowManager().getDefaultDisplay();
				display.getRealSize(p);
			}
		} else {
			// Without decorations the inherited path is used, which ends in Display.getSize.
			p = super.getScreenSize(includeDecorations);
		}
		return p;
	}
}
