/*
 * Converts between pixels and density-independent units using the system display metrics read once
 * at class load. It also gives the toolbar and status bar heights, the screen diagonal and the
 * density. The static block fills in the metrics first, then precomputes common dp sizes and the
 * touch slop through toPixels, which all pixel conversions share. toggleOrientation is the only
 * member that changes state, on the activity it is given.
 */
package fr.pcsoft.wdjava.ui.graphics;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.DeviceModel;
import fr.pcsoft.wdjava.core.util.SdkUtils;
import fr.pcsoft.wdjava.m.compat.PlatformCompat;

import java.lang.reflect.Field;

/**
 * Class pour récupérer les paramètres de l'écran.
 *
 */
public final class ScreenMetrics
{

	/**
	 * Pixel counts for common dp sizes, floored: at density 2.625, dp1 is 2 and dp10 is 26.
	 */
	public static final int dp1,dp2,dp3,dp4,dp5,dp6,dp7,dp8,dp9,dp10,dp20,dp30,dp40,dp50,touchSlop;

	private static final DisplayMetrics metrics;

	private static final String[] strings = {
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			decode(prepareKey("")),
			};
	
	private static char[] prepareKey(String pText)
	{
		char[] tmp = pText.toCharArray();
		if(tmp.length==1)
			tmp[0] ^= 33;
		return tmp;
	}
	
	private static String decode(char[] pText)
	{
		int tmp,factor,l = pText.length;
		for(int i=0;i<l;i++)
		{
			factor = i%5;
			switch(factor)
			{
			case 0:
				factor = 9;
				break;
			case 1:
				factor = 100;
				break;
			case 2:
				factor = 74;
				break;
			case 3:
				factor = 76;
				break;
			default:
				factor = 33;
			}
			tmp = pText[i] ^ factor;
			pText[i] = (char)tmp;
		}
		return new String(pText).intern();
	}

	
	static {
		// Must be assigned before the toPixels calls below; strings is initialised earlier, so an
		// error logged during this block can already use it.
		metrics = Resources.getSystem().getDisplayMetrics();
		dp1 = toPixels(1f,2,metrics);
		dp2 = toPixels(2f,2,metrics);
		dp3 = toPixels(3f,2,metrics);
		dp4 = toPixels(4f,2,metrics);
		dp5 = toPixels(5f,2,metrics);
		dp6 = toPixels(6f,2,metrics);
		dp7 = toPixels(7f,2,metrics);
		dp8 = toPixels(8f,2,metrics);
		dp9 = toPixels(9f,2,metrics);
		dp10 = toPixels(10f,2,metrics);
		dp20 = toPixels(20f,2,metrics);
		dp30 = toPixels(30f,2,metrics);
		dp40 = toPixels(40f,2,metrics);
		dp50 = toPixels(50f,2,metrics);
		
		// The slop is treated as a dp value and converted like the dp constants.
		touchSlop = toPixels(ViewConfiguration.getTouchSlop(),2,metrics);
	}

	public static final float pxToDp(float pValeurEnDp)
	{
		// Takes a pixel value and divides by density: 84 px at density 2.625 gives 32.
		return pValeurEnDp / metrics.density;
	}

	/**
	 * Permet de convertir une dimension exprimée en pixels selon l'unité pDimensionUnit passée
	 */
	public static final float convertDimension(float pValeurEnPx, int pDimensionUnit)
	{
		// Converts a pixel value into the given unit, rounded to a whole number: with unit 3, 320
		// px at xdpi 160 gives 144 points. An unknown unit is logged and the value is returned
		// unchanged.
		switch(pDimensionUnit)
		{
		case 1:
			return Math.round(toPixels(pValeurEnPx, 1,metrics));
		case 2:
			return Math.round(pValeurEnPx/metrics.density);
		case 3:
			return Math.round(pValeurEnPx*72f/metrics.xdpi);
		case 4:
			return Math.round(pValeurEnPx/metrics.scaledDensity);
			// Signale une erreur
		default:
			DebugLog.logError(strings[2]);
			break;
		}
		return pValeurEnPx;
	}

	// Unités : 1 pixels, 2 dp, 3 points (1/72 de pouce), 4 sp
	private static int toPixels(float pValeur, int pUnite, DisplayMetrics pMetrics)
	{
		int retour;
		// Every known unit is floored toward negative infinity, so -1.5 dp at density 1 gives -2
		// and 72 points at xdpi 420 give 420 px; an unknown unit only truncates toward zero and
		// logs an error.
		switch (pUnite)
		{
		case 1:
			retour = (int) Math.floor(pValeur);
			break;
		case 2:
			retour = (int) Math.floor(pValeur * pMetrics.density);
			break;
		case 3:
			retour = (int) Math.floor(pValeur * pMetrics.xdpi * (1f/72f));
			break;
		case 4:
			retour = (int) Math.floor(pValeur * pMetrics.scaledDensity);
			break;
			// Signale une erreur
		default:
			retour = (int) pValeur;
			DebugLog.logError(strings[2]);
		}
		return retour;
	}

	public static final int getToolbarHeight()
	{
		// La barre d'action n'est disponible que pour les android 3+
		int hauteurBarreAction = 0;
		// From Honeycomb the height is 48 dp in pixels; before that only the Kindle Fire gets 60
		// raw pixels, and other devices get 0.
		if(SdkUtils.getSdkVersion() >= AndroidVersion.HONEYCOMB.apiLevel)
			hauteurBarreAction = dpToPx(48f, 2);
		else
		if(SdkUtils.matchesDevice(DeviceModel.KINDLE_FIRE))
			hauteurBarreAction = 60;
		return hauteurBarreAction;
	}

	/**
	 * Calcule la diagonale de l'écran en pouces
	 */
	public static final double getScreenDiagonal()
	{
		Point taille = PlatformCompat.getInstance().getScreenSize(true);
		// Each side in inches is its pixel count over that axis's dpi: 1080x1920 at 420 dpi gives
		// 2.571 and 4.571, so the diagonal is about 5.24.
		float largeur = taille.x/metrics.xdpi;
		float hauteur = taille.y/metrics.ydpi;
		double x = Math.pow(largeur, 2);
		x+=Math.pow(hauteur, 2);
		return Math.sqrt(x);
	}

	// Inverse l'orientation portrait/paysage demandée par l'activité
	public static final void toggleOrientation(Activity pActivity)
	{
		int orientation = 0;
		// Each landscape request swaps to the matching portrait one, keeping its sensor, reverse
		// or user variant, and back; any other request, such as unspecified, leaves the activity
		// untouched.
		switch(pActivity.getRequestedOrientation())
		{
		case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
			orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			break;
		case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
			orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			break;
		case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
			orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
			break;
		case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
			orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
			break;
		case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
			orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			break;
		case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
			orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
			break;
		case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
			orientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
			break;
		case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
			orientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
			break;
		default:
			return;
		}
		pActivity.setRequestedOrientation(orientation);
	}

	public static final int getStatusBarHeight()
	{
		try
		{
			// Reads a static int resource id by reflection from the class named by strings[3] and
			// the field named by strings[5], hence the null receiver, then resolves it to pixels
			// through system resources. Any failure is logged and 25 raw pixels, not scaled by
			// density, are returned.
			Class<?> c = Class.forName(strings[3]);
			Field field = c.getField(strings[5]); 
			if(field!=null)
			{
				field.setAccessible(true);
				Object object = null;
				return Resources.getSystem().getDimensionPixelSize(field.getInt(object));
			}
		}catch (Exception e)
		{
			DebugLog.logError(strings[4]);
		}
		// Valeur par défaut
		return 25;
	}

	public static final int dpToPx(float pValeurEnDP,  int pDimensionUnit)
	{
		// pDimensionUnit selects the source unit, and the result is floored pixels as in toPixels.
		return toPixels(pValeurEnDP, pDimensionUnit,metrics);
	}

	/**
	 * Permet d'obtenir la densité de l'écran
	 */
	public static final int getDensityDpi()
	{
		// Density bucket from the system metrics captured at class load.
		return metrics.densityDpi;
	}


}
