package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Elément d'interface pouvant recevoir le focus.
 */
public interface Component
{
	WDFenetre getFenetreMere();

	boolean isFenetre();

	/**
	 * Gives input focus to the element.
	 */
	void prendreFocus();
}
