package fr.pcsoft.wdjava.appstate;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Etat de l'application : inscrit aupres du projet, oublie a la fermeture du projet.
 */
public final class AppState
{
	private static ProjectEventListener listener = null;

	/**
	 * Runs on first use of the class, registering the listener with the project once.
	 */
	static
	{
		listener = new ProjectEventListener();
		WDProjet.getInstance().ajouterEcouteurProjet(listener);
	}

	// appele a la fermeture du projet
	static void releaseListener()
	{
		listener = null;
	}
}
