package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

/**
 * Fonctions diverses.
 */
public final class WDAPIDivers
{
	/**
	 * NavigateurLanceAppli : ouvre l'adresse dans le navigateur.
	 */
	public static void navigateurLanceAppli(String url)
	{
		lancer(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/**
	 * Démarre l'activité de l'intent depuis l'activité en cours ; un échec positionne ErreurDetectee.
	 */
	static void lancer(Intent intent)
	{
		WDErreurManager.razErreurDetectee();
		try
		{
			ActivityProvider.getCurrentActivity().startActivity(intent);
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
	}
}
