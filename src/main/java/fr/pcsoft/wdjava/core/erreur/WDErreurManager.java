package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Erreurs du framework : raiseError/signalError/signalerErreur interrompent le traitement
 * (WDErreur), report* le laissent continuer. Garde aussi la dernière erreur détectée (ErreurInfo).
 */
public final class WDErreurManager
{
	/**
	 * Static and shared by all threads: it holds the last error detected anywhere.
	 */
	private static String messageErreur = "";

	public static void raiseError(String message)
	{
		DebugLog.log(message);
		// Always throws, so code after a raiseError call is never reached.
		throw new WDErreur(message);
	}

	public static void signalError(String message)
	{
		raiseError(message);
	}

	public static void signalerErreur(String message)
	{
		raiseError(message);
	}

	/**
	 * Signale une erreur sans interrompre le traitement : elle est tracée et le traitement
	 * continue.
	 */
	public static void report(String message)
	{
		DebugLog.error(message);
	}

	public static void reportError(String message)
	{
		report(message);
	}

	public static void reportException(Throwable e)
	{
		DebugLog.error(e.getMessage(), e);
	}

	public static void handleError(Exception e)
	{
		reportException(e);
	}

	/**
	 * Erreur non fatale : ErreurDetectee passe à Vrai et le message est gardé pour ErreurInfo.
	 */
	public static void setErreurDetectee(Throwable e)
	{
		// An exception without a message is kept as its toString(), which starts with its class
		// name.
		messageErreur = e.getMessage() == null ? e.toString() : e.getMessage();
		WDObjet.ErreurDetectee.setValeur(true);
	}

	/**
	 * Début d'une fonction WLangage : aucune erreur détectée.
	 */
	public static void razErreurDetectee()
	{
		messageErreur = "";
		WDObjet.ErreurDetectee.setValeur(false);
	}

	public static String getMessageErreur()
	{
		return messageErreur;
	}
}
