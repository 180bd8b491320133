package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.collection.BaseCollection;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Parcours POUR TOUT du code généré.
 */
public final class WDParcoursFactory
{
	// options de parcours : du dernier élément au premier
	private static final int DEPUIS_FIN = 1;
	// mode de parcours : la variable désigne l'élément
	private static final int PAR_REFERENCE = 2;

	/**
	 * Parcours des éléments de "collection" dans "variable". Les paramètres Object (indice, clé,
	 * condition) ne servent pas aux parcours de tableaux et collections.
	 */
	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, Object indice, Object cle, Object condition, int options, int mode)
	{
		WDObjet c = collection.getValeur();
		if (!(c instanceof BaseCollection))
		{
			WDErreurManager.raiseError("POUR TOUT impossible sur une valeur de type " + c.getNomType() + ".");
			// Not reached, because raiseError always throws.
			return null;
		}
		// Options bit 1 walks from last to first, and mode bit 2 makes the variable designate the
		// element itself. For example, options 3 walks backwards.
		return ((BaseCollection) c).createParcours(variable, null, null, (options & DEPUIS_FIN) == 0, (mode & PAR_REFERENCE) != 0);
	}

	/**
	 * Variable qui désigne successivement les éléments du tableau.
	 */
	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		WDObjet c = collection.getValeur();
		if (!(c instanceof WDTableauSimple))
		{
			WDErreurManager.raiseError("Pas de variable de parcours pour une valeur de type " + c.getNomType() + ".");
			return null;
		}
		// Wrapped in a WDInstance built from a new element of the array.
		return new WDInstance(((WDTableauSimple) c).creerElement());
	}
}
