/*
 * Reads a named setting from Java system properties or from the app's manifest meta-data, falling
 * back to a caller default; getProperty, getSetting and hasFlag all go through getValue.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Lecture des réglages de l'application (voir {@link ApplicationSetting}).
 */
public final class ApplicationConfig
{
	private static Bundle getMetaData()
	{
		try
		{
			Context context = WDAppManager.getContext();
			Bundle b = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			// A package without meta-data, or one that is not found, gives Bundle.EMPTY, so
			// lookups return the default.
			return b == null ? Bundle.EMPTY : b;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return Bundle.EMPTY;
		}
	}

	/**
	 * Valeur du réglage "cle", ou "defaut" s'il n'est pas défini.
	 */
	public static String getValue(ApplicationSetting source, String cle, String defaut)
	{
		if (source == ApplicationSetting.SYSTEM)
		{
			return System.getProperty(cle, defaut);
		}
		// An empty key skips the lookup and gives the default; non-string meta-data such as
		// integers comes back through toString().
		Object v = cle.isEmpty() ? null : getMetaData().get(cle);
		return v == null ? defaut : v.toString();
	}

	public static String getProperty(ApplicationSetting source, String cle, String defaut)
	{
		return getValue(source, cle, defaut);
	}

	public static String getSetting(ApplicationSetting source, String cle, String defaut)
	{
		return getValue(source, cle, defaut);
	}

	public static boolean hasFlag(ApplicationSetting source, String cle)
	{
		// Only the text "true", in any case, gives true; an absent key falls back to "false".
		return Boolean.parseBoolean(getValue(source, cle, "false"));
	}
}
