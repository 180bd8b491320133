package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Fonctions de la machine virtuelle.
 */
public final class WDAPIVM
{
	/**
	 * ErreurInfo : le message de la dernière erreur détectée par une fonction WLangage.
	 */
	public static WDObjet erreurInfo()
	{
		// This reads the last message without resetting it, so the text stays until another error
		// replaces it.
		return new WDChaine(WDErreurManager.getMessageErreur());
	}
}
