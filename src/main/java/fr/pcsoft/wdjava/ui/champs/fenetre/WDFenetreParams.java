package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * Paramètres d'une fenêtre tels que le thème et la distribution des messages les lisent.
 */
public interface WDFenetreParams
{
	/**
	 * Empty when the window uses no template, as in WDFenetre.
	 */
	String getNomGabarit();

	boolean isBloqueTouchEvent();

	void setBloqueTouchEvent(boolean bloque);
}
