package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;

/**
 * Fonctions des tableaux et collections.
 */
public final class WDAPICollection
{
	/**
	 * Ajoute : ajoute une copie de l'élément à la fin du tableau.
	 */
	public static void ajoute(WDObjet tableau, WDObjet element)
	{
		// ErreurDetectee is cleared first so that it reflects only this call. A value that is not
		// a collection fails the cast and is reported through ErreurDetectee.
		WDErreurManager.razErreurDetectee();
		try
		{
			((BaseCollection) tableau.getValeur()).add(element);
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
	}
}
