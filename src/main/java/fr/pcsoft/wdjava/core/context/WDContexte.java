package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.thread.ContextThread;
import fr.pcsoft.wdjava.ui.Component;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreParams;

/**
 * Contexte d'exécution d'un thread : la fenêtre courante, donnée par setFenetreCourante(). Les
 * traitements en cours ne sont pas suivis : aucun n'est jamais en cours.
 */
public class WDContexte
{
	private WDFenetreParams fenetreCourante = null;

	public void setFenetreCourante(WDFenetreParams fenetre)
	{
		fenetreCourante = fenetre;
	}

	public WDFenetreParams getFenetreCourante()
	{
		return fenetreCourante;
	}

	public WDFenetreParams getCurrentWindow()
	{
		return fenetreCourante;
	}

	public ContextState getCurrentState()
	{
		return null;
	}

	public Object getCurrentField()
	{
		return null;
	}

	/**
	 * Vrai si un traitement de ce type est en cours pour ce composant.
	 */
	public boolean checkAction(int type, Component composant)
	{
		return false;
	}

	/**
	 * Interrompt le thread et l'attend au plus maxAttente ms ; vrai s'il est terminé.
	 */
	public boolean stopThread(int maxAttente, ContextThread thread)
	{
		// Interrupting only asks the thread to stop; it ends only if it checks its interrupt
		// status.
		thread.interrupt();
		try
		{
			// join(0) waits with no time limit.
			thread.join(maxAttente);
		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag of the calling thread instead of swallowing it.
			Thread.currentThread().interrupt();
		}
		return !thread.isAlive();
	}
}
