package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.Component;
import fr.pcsoft.wdjava.ui.champs.FocusableField;

/**
 * Fenêtre vue par la navigation au clavier.
 */
public interface NavigableWindow extends WDFenetreParams, Component
{
	/**
	 * WDFenetre returns null when no field follows the focused one.
	 */
	FocusableField getChampNavigableSuivant();
}
