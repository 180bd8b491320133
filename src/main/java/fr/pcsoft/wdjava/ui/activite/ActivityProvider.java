/*
 * Keeps a weak reference to the activity most recently created, started or resumed, fed by
 * lifecycle callbacks that init registers once per Application. Because the reference is weak, the
 * activity can still be garbage collected, and getCurrentActivity then returns null.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Suit l'activité au premier plan de l'application.
 */
public final class ActivityProvider implements Application.ActivityLifecycleCallbacks
{
	private static WeakReference<Activity> courante = new WeakReference<Activity>(null);
	private static Application suivie = null;

	public static synchronized void init(Application application)
	{
		// Calling init again with the same application adds no second callback.
		if (suivie != application)
		{
			suivie = application;
			application.registerActivityLifecycleCallbacks(new ActivityProvider());
		}
	}

	/**
	 * A appeler par une activité qui s'affiche avant que le suivi soit en place.
	 */
	public static void setCurrentActivity(Activity activite)
	{
		courante = new WeakReference<Activity>(activite);
	}

	public static Activity getCurrentActivity()
	{
		return courante.get();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		setCurrentActivity(activity);
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
		setCurrentActivity(activity);
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		setCurrentActivity(activity);
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		// Clears only when the destroyed activity is still the current one, so a late destroy of
		// an older activity keeps a newer current activity.
		if (courante.get() == activity)
		{
			courante.clear();
		}
	}
}
