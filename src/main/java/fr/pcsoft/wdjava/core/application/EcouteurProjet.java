package fr.pcsoft.wdjava.core.application;

/**
 * Ecouteur des événements du projet (voir WDProjet.ajouterEcouteurProjet).
 */
public interface EcouteurProjet
{
	void onCharsetChanged(String charset);

	/**
	 * Called when no window is left open; see WDProjet.checkFinApplication.
	 */
	void onFermetureProjet();

	void onLowMemory();
}
