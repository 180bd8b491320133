package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Elément d'interface nommé (fenêtre ou champ), tel que la persistance le parcourt.
 */
public interface UIElement
{
	WDFenetre getFenetreMere();

	String getName();

	boolean isChamp();

	boolean isColonne();

	boolean isFenetre();

	/**
	 * Records the node name and support type used when persisting this element.
	 */
	void setNomNoeudPersistance(String nom, int typeSupport);
}
