/*
 * Most specific compat layer: sets toolbar navigation icons, colours the status bar and flattens
 * an activity's decor view. The class is final, so getInstance never builds anything more
 * specific.
 */
package fr.pcsoft.wdjava.m.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toolbar;

public final class LollipopCompat extends JellyBeanMr1Compat {

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public final void setNavigationIcon(View toolbar, Drawable icon) {
		// Views that are not android.widget.Toolbar instances are ignored.
		if (toolbar instanceof Toolbar) {
			((Toolbar) toolbar).setNavigationIcon(icon);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public final void setStatusBarColor(Window window, int color) {
		// -2 : couleur non définie
		if (color == -2) {
			// Clearing the flag returns the status bar background to the system instead of
			// applying a colour.
			window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		} else {
			// The flag must be set for setStatusBarColor to take effect, so it is added before the
			// colour is applied.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
		}
	}

	@Override
	public final void resetElevation(Activity activity) {
		View decorView = null;
		final Window activityWindow = activity.getWindow();
		if (activityWindow != null) {
			decorView = activityWindow.getDecorView();
		}
		// Zeroing elevation and Z and disabling outline clipping removes the shadow and the
		// outline clip around the decor view.
		if (decorView != null) {
			decorView.setElevation(0);
			decorView.setZ(0);
			decorView.setClipToOutline(false);
		}
	}
}
