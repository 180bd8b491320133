/*
 * Base compatibility layer and version dispatcher. getInstance reads the SDK level once, builds
 * the most specific subclass whose level the device meets, and caches it in a static field for all
 * later calls. The base methods are fallbacks for the oldest platforms. Some return neutral values
 * (one pointer, a null cache directory, false for scrolling) and several do nothing. Three throw
 * ObjectException naming the version they need, and two reach APIs by reflection using names
 * decoded at class load. Each subclass overrides a few of these, so a call resolves to the newest
 * override the device supports.
 */
package fr.pcsoft.wdjava.m.compat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.ObjectException;
import fr.pcsoft.wdjava.core.util.SdkUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.io.File;

public class PlatformCompat {

	/**
	 * Refs des differents lookups
	 */
	private static final String[] lookupNames = new String[]{
			(decodeString(toCharBuffer("")))
			, (decodeString(toCharBuffer("")))
			, (decodeString(toCharBuffer("")))
			, (decodeString(toCharBuffer("")))
			, (decodeString(toCharBuffer("")))
			, (decodeString(toCharBuffer("")))
			, (decodeString(toCharBuffer("")))
	};
	/**
	 * Reference unique d'instance de la classe
	 */
	private static PlatformCompat instance = null;

	/**
	 * Retourne une instance sur la classe de compatibilite
	 */
	public final static PlatformCompat getInstance() {
		// The instance is created lazily on the first call and then reused, so the SDK level is
		// read only for that creation.
		if (instance == null) {
			int buildVersion = SdkUtils.getSdkVersion();

			// The checks run from newest to oldest, so the first match is the most capable class.
			// For example, a level at least JELLY_BEAN_MR1 but below LOLLIPOP skips the first
			// branch and gets JellyBeanMr1Compat.
			if (buildVersion >= AndroidVersion.LOLLIPOP.apiLevel) {
				instance = new LollipopCompat();
			} else if (buildVersion >= AndroidVersion.JELLY_BEAN_MR1.apiLevel) {
				instance = new JellyBeanMr1Compat();
			} else if (buildVersion >= AndroidVersion.JELLY_BEAN.apiLevel) {
				instance = new JellyBeanCompat();
			} else if (buildVersion >= AndroidVersion.ICE_CREAM_SANDWICH.apiLevel) {
				instance = new IceCreamSandwichCompat();
			} else if (buildVersion >= AndroidVersion.HONEYCOMB.apiLevel) {
				instance = new HoneycombCompat();
			} else if (buildVersion >= AndroidVersion.GINGERBREAD.apiLevel) {
				instance = new GingerbreadCompat();
			} else if (buildVersion >= AndroidVersion.FROYO.apiLevel) {
				instance = new FroyoCompat();
			} else if (buildVersion >= AndroidVersion.ECLAIR.apiLevel) {
				instance = new EclairCompat();
			} else {
				// Levels below ECLAIR get the bare base class with every fallback.
				instance = new PlatformCompat();
			}
		}
		return instance;
	}

	/**
	 * Indique si la fonctionnalité est disponible
	 */
	public static boolean isFeatureEnabled() {
		// Returns a constant false, whatever the platform level.
		return false;
	}

	/**
	 * Protected, so code outside this package and its subclasses must obtain instances through
	 * getInstance.
	 */
	protected PlatformCompat() {
		super();
	}

	/**
	 * Déchiffrement XOR d'une chaîne
	 */
	private final static String decodeString(final char[] u) {
		// XORs each character in place with a five-character repeating key, then interns the
		// result. The key differs from the one in IceCreamSandwichCompat, so each class decodes
		// only its own table.
		int size = u.length;
		for (int i = 0; size > i; i++) {
			char x = u[i];
			switch (i % 5) {
				case 0:
					x ^= 'B';
					break;
				case 1:
					x ^= 'n';
					break;
				case 2:
					x ^= '7';
					break;
				case 3:
					x ^= 'A';
					break;
				default:
					x ^= '<';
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
		// A single-character input is first XORed with the fifth key character, the same one
		// decodeString uses at positions 4, 9 and so on.
		if (b.length == 1)
			b[0] ^= '<';
		return b;
	}

	@SuppressWarnings({
			"static-method", "unused"
	})
	public int getPointerCount(MotionEvent event) {
		// Without multi-touch support a single pointer is assumed, whatever the event contains.
		return 1;
	}

	@SuppressWarnings({
			"static-method", "unused"
	})
	public Point getScreenSize(boolean includeDecorations) {
		// Width and height come from the DisplayMetrics of the current activity's default display.
		// includeDecorations is ignored at this level, and the point stays (0, 0) when no activity
		// is current.
		Point p = new Point();
		Activity currentActivity = ActivityProvider.getCurrentActivity();
		if (currentActivity != null) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			currentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			p.x = displayMetrics.widthPixels;
			p.y = displayMetrics.heightPixels;
		}
		return p;
	}

	@SuppressWarnings("unused")
	public File getCacheDirectory(Context context) {
		// Returns null at this level; FroyoCompat returns the external cache directory instead.
		return null;
	}

	@SuppressWarnings("unused")
	public void disableTransition(LayoutTransition layoutTransition, int transitionType) {
	}

	/**
	 * Execution d'une tache en mode asynchrone
	 */
	public <T> void executeTask(AsyncTask task, T... params) {
		// Plain execute leaves the choice of executor to the platform; HoneycombCompat switches to
		// the thread pool.
		task.execute(params);
	}

	@SuppressWarnings("unused")
	public void setSoftwareLayer(View v) {
	}

	@SuppressWarnings("unused")
	public void setNavigationIcon(View toolbar, Drawable icon) {
	}

	@SuppressWarnings("unused")
	public void setStatusBarColor(Window window, int color) {
	}

	public void setPluginsEnabled(WebSettings webSettings, boolean enable) {
		try {
			// Looks up a WebSettings method named by entry 6 that takes one boolean, and passes
			// the flag boxed. Any failure, including the method being absent, is logged under
			// entry 5 and otherwise ignored.
			WebSettings.class.getMethod(lookupNames[6], new Class[]{Boolean.TYPE}).invoke(webSettings, new Object[]{
					Boolean.valueOf(enable)
			});
		} catch (Exception e) {
			DebugLog.logError(lookupNames[5], e);
		}
	}

	/**
	 * Indique si la vue indiquée peut bouger vertical dans le sens indiqué
	 * 
	 * @param view
	 *            : La vue concernée
	 * @param direction
	 *            : Le sens du mouvement
	 * @return : True si la vue indiquée peut bouger verticalement dans le sens indiqué
	 */
	@SuppressWarnings({
			"static-method", "unused"
	})
	public boolean canScrollVertically(View view, int direction) {
		// Reports that no vertical scrolling is possible when the platform cannot tell.
		return false;
	}

	/**
	 * Active le bouton Home de la toolbar de la page
	 */
	@SuppressWarnings({
			"static-method", "unused"
	})
	public void enableHomeButton(Activity activity) {
	}

	/**
	 * Arret de l'execution du service
	 */
	public void stopServiceForeground(Service service) {
		final String assetsRefs[] = lookupNames;
		try {
			// Reflectively calls a Service method named by entry 2 that takes one boolean, passing
			// false. If that fails, the error is logged under entry 1 and the method returns
			// before it touches notifications.
			Service.class.getMethod(assetsRefs[2], new Class[]{Boolean.TYPE}).invoke(service, new Object[]{Boolean.FALSE});
		} catch (Exception e) {
			DebugLog.logError(assetsRefs[1], e);
			return;
		}
		// The system service named by entry 0 is cast to NotificationManager, and a null result
		// skips the cancel.
		NotificationManager notificationManager = (NotificationManager) WDAppManager.getContext()
				.getSystemService(assetsRefs[0]);
		if (notificationManager != null) {
			// Only the notification with id 525 is cancelled; one posted under any other id stays
			// visible.
			notificationManager.cancel(525);
		}
	}

	@SuppressWarnings("unused")
	public void setLayerType(View view, int layerType) throws fr.pcsoft.wdjava.core.exception.ObjectException {
		// Layer types need HONEYCOMB, so the exception carries that version for the caller;
		// HoneycombCompat overrides this with a real call.
		throw new ObjectException(AndroidVersion.HONEYCOMB);
	}

	public String getNativeLibraryDir() throws fr.pcsoft.wdjava.core.exception.ObjectException {
		// Reading the native library directory needs GINGERBREAD, which GingerbreadCompat
		// provides.
		throw new ObjectException(AndroidVersion.GINGERBREAD);
	}

	@SuppressWarnings("unused")
	public void resetElevation(Activity activity) {
	}

	@SuppressWarnings("unused")
	public void setHardwareLayer(View v) {
	}

	@SuppressWarnings("unused")
	public void removeLayoutTransition(ViewGroup v) {
	}

	@SuppressWarnings({
			"static-method", "unused"
	})
	public boolean canScrollHorizontally(View view, int direction) {
		// Reports that no horizontal scrolling is possible below the level where
		// IceCreamSandwichCompat asks the View.
		return false;
	}

	@SuppressWarnings({
			"static-method", "unused"
	})
	public void enableTransitions(LayoutTransition layoutTransition) {
	}

	@SuppressWarnings("unused")
	public void setFinishOnTouchOutside(Activity a) {
	}

	@SuppressWarnings("unused")
	public int getLayerType(View view) throws fr.pcsoft.wdjava.core.exception.ObjectException {
		// Like setLayerType, reading the layer type throws here with HONEYCOMB as the required
		// version.
		throw new ObjectException(AndroidVersion.HONEYCOMB);
	}
}
