package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * Contrôle des paramètres reçus par les procédures générées.
 */
public final class WDParametre
{
	/**
	 * Vérifie que le paramètre n° "rang" est un objet de "classe" (directement ou par la variable
	 * qui le désigne) ; sinon déclenche une erreur. Le paramètre est rendu tel quel.
	 */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int rang, boolean local, Class classe, int typeWL)
	{
		// A null parameter fails like a wrong type. raiseError throws, so the return is reached
		// only when the check passes.
		if (parametre == null || parametre.checkType(classe) == null)
		{
			WDErreurManager.raiseError("Le paramètre n°" + rang + " doit être de type " + classe.getSimpleName() + " (reçu : "
					+ (parametre == null ? "rien" : parametre.getNomType()) + ").");
		}
		return parametre;
	}
}
