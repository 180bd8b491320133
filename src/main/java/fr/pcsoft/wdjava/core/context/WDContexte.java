package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.thread.ContextThread;
import fr.pcsoft.wdjava.ui.Component;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreParams;

import java.util.ArrayDeque;

/**
 * Contexte d'exécution d'un thread : la fenêtre courante et la pile des traitements en cours
 * (le plus récent en tête). Les fenêtres et champs l'alimentent par setFenetreCourante(),
 * debutTraitement() et finTraitement().
 */
public class WDContexte
{
	private final ArrayDeque<ContextState> etats = new ArrayDeque<ContextState>();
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

	public void debutTraitement(int type, Object champ)
	{
		etats.push(new ContextState(type, champ));
	}

	public void finTraitement()
	{
		etats.poll();
	}

	public ContextState getCurrentState()
	{
		return etats.peek();
	}

	public Object getCurrentField()
	{
		ContextState etat = etats.peek();
		return etat == null ? null : etat.champ;
	}

	/**
	 * Vrai si un traitement de ce type est en cours pour ce composant.
	 */
	public boolean checkAction(int type, Component composant)
	{
		for (ContextState etat : etats)
		{
			if (etat.type == type && etat.champ == composant)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Interrompt le thread et l'attend au plus maxAttente ms ; vrai s'il est terminé.
	 */
	public boolean stopThread(int maxAttente, ContextThread thread)
	{
		thread.interrupt();
		try
		{
			thread.join(maxAttente);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return !thread.isAlive();
	}
}
