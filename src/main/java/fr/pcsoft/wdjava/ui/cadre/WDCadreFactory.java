package fr.pcsoft.wdjava.ui.cadre;

/**
 * Fabrique des cadres décrits par le code généré.
 */
public final class WDCadreFactory
{
	/**
	 * @param type        style du cadre (0 : aucun, 1 : simple, au-delà : arrondi)
	 * @param couleurBord couleur de la bordure (-1 : aucune)
	 * @param couleurBord2 couleur secondaire de la bordure
	 * @param couleurFond couleur du fond (-1 : transparent)
	 * @param arrondiX    arrondi horizontal
	 * @param arrondiY    arrondi vertical
	 * @param epaisseur   épaisseur de la bordure
	 * @param mode        mode de tracé
	 */
	public static Frame creerCadre_GEN(int type, int couleurBord, int couleurBord2, int couleurFond, int arrondiX, int arrondiY, int epaisseur, int mode)
	{
		// mode is not passed on. Frame keeps neither the second border colour nor arrondiY.
		return new Frame(type, couleurBord, couleurBord2, couleurFond, arrondiX, arrondiY, epaisseur);
	}
}
