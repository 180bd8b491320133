package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Champ qui peut recevoir le focus et dont la valeur est lue et modifiée par les masques.
 */
public interface FocusableField
{
	void prendreFocus();

	void transfererFocus();

	int getDisplayUnitWL();

	WDObjet getValeur();

	String getString();

	void setValeur(String sValeur);
}
