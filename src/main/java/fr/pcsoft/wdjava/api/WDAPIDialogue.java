package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.util.MessageDispatcher;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

/**
 * Boîtes de dialogue modales : le code appelant attend la réponse dans la boucle de messages.
 */
public final class WDAPIDialogue
{
	/**
	 * Erreur : le message puis chaque ligne de détail.
	 */
	public static void erreur(String message, String[] lignes)
	{
		afficher(message, lignes, false);
	}

	public static void info(String message)
	{
		afficher(message, new String[0], false);
	}

	public static void info(String message, String[] lignes)
	{
		afficher(message, lignes, false);
	}

	/**
	 * OuiNon : Vrai si l'utilisateur répond Oui.
	 */
	public static WDObjet ouiNon(String question)
	{
		return new WDBooleen(afficher(question, new String[0], true));
	}

	/**
	 * Montre la boîte et attend sa fermeture dans la boucle modale ; rend Vrai si le bouton Oui a
	 * été choisi pendant l'attente.
	 */
	private static boolean afficher(String message, String[] lignes, boolean question)
	{
		// One-element arrays let the listeners write values that this method reads back. The
		// answer stays false on error or when no question is asked.
		final boolean[] oui = { false };
		WDErreurManager.razErreurDetectee();
		try
		{
			StringBuilder texte = new StringBuilder(message);
			for (String ligne : lignes)
			{
				texte.append('\n').append(ligne);
			}
			// A token of 0 means there is no wait yet, and the dismiss listener does not post
			// anything.
			final int[] token = { 0 };
			AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProvider.getCurrentActivity())
					.setMessage(texte).setCancelable(false);
			if (question)
			{
				builder.setPositiveButton("Oui", (dialog, bouton) -> oui[0] = true).setNegativeButton("Non", null);
			}
			else
			{
				builder.setPositiveButton("OK", null);
			}
			AlertDialog dialog = builder.create();
			// la fermeture met fin à l'attente, s'il y en a une
			dialog.setOnDismissListener(d -> {
				if (token[0] != 0)
				{
					Message.obtain(MessageDispatcher.getHandler(), token[0]).sendToTarget();
				}
			});
			dialog.show();
			// The token is taken only after show(), so the listener posts only once a wait exists.
			token[0] = MessageDispatcher.nextId();
			MessageDispatcher.pumpMessages(0L, token[0], 3, null);
		}
		catch (Exception | LinkageError e)
		{
			// la boucle modale qui ne peut pas se charger (ExceptionInInitializerError) est une erreur détectée
			WDErreurManager.setErreurDetectee(e);
		}
		// The result is read after the modal loop has returned.
		return oui[0];
	}
}
