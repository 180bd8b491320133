package fr.pcsoft.wdjava.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import fr.pcsoft.wdjava.m.compat.PlatformCompat;

/**
 * Service local de l'application : tourne tant que des threads de l'application travaillent.
 */
public class LocalService extends Service
{
	/**
	 * Service en cours d'execution (null s'il n'est pas demarre).
	 */
	public static LocalService current = null;

	@Override
	public void onCreate()
	{
		super.onCreate();
		// current names the most recently created instance.
		current = this;
	}

	@Override
	public void onDestroy()
	{
		// The reference is cleared only if it still points here. A newer instance that already
		// registered itself stays in current.
		if(current == this)
		{
			current = null;
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// service demarre, sans liaison
		return null;
	}

	/**
	 * Arret du service.
	 */
	public final void stop()
	{
		// The foreground state is dropped first; then the service stops itself.
		PlatformCompat.getInstance().stopServiceForeground(this);
		stopSelf();
	}
}
