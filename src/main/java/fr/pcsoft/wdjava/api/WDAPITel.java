package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.phone.PhoneDialer;

/**
 * Fonctions Tel*.
 */
public final class WDAPITel
{
	/**
	 * TelDialerCompose : ouvre le composeur avec le numéro donné.
	 */
	public static void telDialerCompose(String numero)
	{
		// ErreurDetectee is cleared first so that it reflects only this call. Any exception from
		// dialing sets it.
		WDErreurManager.razErreurDetectee();
		try
		{
			PhoneDialer.dial(numero);
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
	}
}
