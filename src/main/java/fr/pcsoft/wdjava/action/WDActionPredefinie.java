package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.MessageException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.graphics.WindowResolver;

/**
 * Actions prédéfinies des boutons et des options de menu.
 */
public final class WDActionPredefinie
{
	/**
	 * Ouverture de la fenêtre dont le nom est le premier paramètre.
	 */
	public static final int OUVRIR_FENETRE = 3;

	/**
	 * Exécute l'action ; une fenêtre inconnue positionne ErreurDetectee (message dans ErreurInfo).
	 */
	public static void executeActionPredefinie(int action, WDObjet[] parametres)
	{
		// Cleared first so a failure left by an earlier call is not reported for this one.
		WDErreurManager.razErreurDetectee();
		// Any other action code does nothing and leaves the error cleared.
		if (action == OUVRIR_FENETRE)
		{
			try
			{
				WDProjet.getInstance().ouvrirFenetre((WDFenetre) WindowResolver.resolveWindow(parametres[0]));
			}
			catch (MessageException e)
			{
				WDErreurManager.setErreurDetectee(e);
			}
		}
	}
}
