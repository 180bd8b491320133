/*
 * Computes the screen size from the current activity's default display, and adds direct
 * scroll-capability and action-bar home-button calls. When decorations are requested,
 * getScreenSize looks up two Display methods by name from a lookupNames table that is decoded at
 * class load. If reflection fails, it falls back to the base DisplayMetrics reading; without
 * decorations it uses Display.getSize. The helpers toCharBuffer and decodeString are private and
 * are used only by that static initialiser.
 */
package fr.pcsoft.wdjava.m.compat;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.lang.reflect.Method;

public class IceCreamSandwichCompat extends HoneycombCompat {

	/**
	 * Refs des differents lookups
	 */
	private static final String[] lookupNames = new String[]{
			(decodeString(toCharBuffer("")))
			, (decodeString(toCharBuffer("")))
			, (decodeString(toCharBuffer("")))
	};

	/**
	 * Déchiffrement XOR d'une chaîne
	 */
	private final static String decodeString(final char[] u) {
		// XORs each character in place with a key that repeats every five positions, then interns
		// the result so equal decoded names share one String instance.
		int size = u.length;
		for (int i = 0; size > i; i++) {
			char x = u[i];
			switch (i % 5) {
				case 0:
					x ^= 'Q';
					break;
				case 1:
					x ^= '\u001C';
					break;
				case 2:
					x ^= 'Y';
					break;
				case 3:
					x ^= '\u001B';
					break;
				default:
					x ^= 'v';
					break;
			}
			u[i] = x;
		}
		return new String(u).intern();
	}

	/**
	 * Préparation d'une chaîne chiffrée pour le déchiffrement XOR
	 */
	private final static char[] toCharBuffer(final String u) {
		char[] b = u.toCharArray();
		// A single-character input gets an extra XOR with the same character that decodeString
		// uses as its fifth key, before it is decoded.
		if (b.length == 1)
			b[0] ^= 'v';
		return b;
	}

	@SuppressWarnings({
			"deprecation", "unchecked"
	})
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	@Override
	public Point getScreenSize(boolean includeDecorations) {
		Point p = new Point();
		final Activity currentActivity = ActivityProvider.getCurrentActivity();
		// With no current activity the returned point stays (0, 0).
		if (currentActivity != null) {
			final Display display = currentActivity.getWindowManager().getDefaultDisplay();
			if (includeDecorations) {
				// Tentative de recuperation de la taille plein ecran d'abord via introspection et
				// sinon via la methode classique
				try {
					// The code uses entry 2 as the width getter and entry 0 as the height getter;
					// both are invoked with no arguments and their results are cast to Integer.
					final String assetsRefs[] = lookupNames;
					final Class<Display> displayClass = Display.class;
					final Method widthMethod = displayClass.getMethod(assetsRefs[2]);
					p.x = ((Integer) widthMethod.invoke(display)).intValue();
					final Method heightMethod = displayClass.getMethod(assetsRefs[0]);
					p.y = ((Integer) heightMethod.invoke(display)).intValue();
				} catch (final Exception e) {
					final String assetsRefs[] = lookupNames;
					// Any lookup, invocation or cast failure is logged under entry 1. The size is
					// then recomputed by the PlatformCompat DisplayMetrics path, which discards
					// any width already stored in p.
					DebugLog.logError(assetsRefs[1], e);
					return super.getScreenSize(includeDecorations);
				}
			} else {
				// Without decorations, the display reports the area available to the application.
				display.getSize(p);
			}
		}
		return p;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public final boolean canScrollVertically(View view, int direction) {
		return view.canScrollVertically(direction);
	}

	@Override
	public final void enableHomeButton(final Activity activity) {
		// getActionBar returns null when the activity has no action bar, so the home button is
		// enabled only when one exists.
		final ActionBar actionBar = activity.getActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public final boolean canScrollHorizontally(final View view, final int direction) {
		return view.canScrollHorizontally(direction);
	}
}
