package fr.pcsoft.wdjava.core.application;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.io.File;

/**
 * Accès à l'application Android : contexte, ressources, répertoires, permissions.
 * Le lanceur et les activités donnent le contexte par {@link #setContext(Context)} ; à défaut
 * l'application courante du processus est utilisée.
 */
public final class WDAppManager
{
	private static Context context = null;

	public static void setContext(Context c)
	{
		// The application context is kept when there is one, rather than holding on to the
		// activity.
		context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
		if (context instanceof Application)
		{
			// ActivityProvider is initialised only when the context is the Application.
			ActivityProvider.init((Application) context);
		}
	}

	public static Context getContext()
	{
		if (context == null)
		{
			try
			{
				// No context given yet: falls back on the process's current application through
				// reflection. If that is null, context stays null and null is returned.
				Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
				if (app != null)
				{
					setContext((Context) app);
				}
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException("Aucune application Android en cours.", e);
			}
		}
		return context;
	}

	public static Resources getResources()
	{
		return getContext().getResources();
	}

	public static AssetManager getAssets()
	{
		return getContext().getAssets();
	}

	public static ContentResolver getContentResolver()
	{
		return getContext().getContentResolver();
	}

	public static SharedPreferences getSharedPreferences(String nom)
	{
		return getContext().getSharedPreferences(nom, Context.MODE_PRIVATE);
	}

	/**
	 * Répertoire de l'application (celui de son fichier APK).
	 */
	public static File getAppDir()
	{
		return new File(getContext().getApplicationInfo().sourceDir).getParentFile();
	}

	/**
	 * Répertoire de travail : les fichiers privés de l'application.
	 */
	public static File getBaseDir()
	{
		return getContext().getFilesDir();
	}

	public static File getDataDir()
	{
		return new File(getContext().getApplicationInfo().dataDir);
	}

	public static File getDatabaseDir()
	{
		// The parent of the path of a database named "db" is the databases directory; the file
		// itself need not exist.
		return getContext().getDatabasePath("db").getParentFile();
	}

	/**
	 * Déclenche une AppException si l'une des permissions n'est pas accordée à l'application.
	 */
	public static void checkPermissions(String[] permissions) throws AppException
	{
		// Stops at the first refused permission; an empty array passes.
		for (String p : permissions)
		{
			if (getContext().checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED)
			{
				throw new AppException("Permission non accordée : " + p);
			}
		}
	}
}
