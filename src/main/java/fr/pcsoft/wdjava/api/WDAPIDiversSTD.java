package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.util.ClipboardHelper;
import fr.pcsoft.wdjava.core.util.FileIntents;

/**
 * Fonctions diverses standard.
 */
public final class WDAPIDiversSTD
{
	/**
	 * LanceAppliAssociee : ouvre le fichier ou l'URI avec l'application associée.
	 */
	public static void lanceAppliAssociee(String chemin)
	{
		// ErreurDetectee is cleared first so that it reflects only this call. Any exception from
		// opening the file sets it.
		WDErreurManager.razErreurDetectee();
		try
		{
			FileIntents.open(chemin);
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
	}

	/**
	 * VersPressePapier : copie la valeur dans le presse-papier.
	 */
	public static void versPressePapier(WDObjet valeur)
	{
		// ErreurDetectee is cleared first so that it reflects only this call. Any exception from
		// the copy sets it.
		WDErreurManager.razErreurDetectee();
		try
		{
			ClipboardHelper.copyToClipboard(valeur);
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
	}
}
