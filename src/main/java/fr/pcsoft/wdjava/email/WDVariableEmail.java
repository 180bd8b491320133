/*
 * Holds the Email structure as static state that every caller shares. NbDestinataire resizes the
 * recipient list, Destinataire reads it from index 1, and two strings hold the subject and the
 * message. getAdresses copies the recipients out in order, and raz empties the whole structure.
 */
package fr.pcsoft.wdjava.email;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.ArrayList;

/**
 * La structure Email : destinataires, sujet et message du prochain email.
 */
public final class WDVariableEmail
{
	private static final ArrayList<WDChaine> destinataires = new ArrayList<WDChaine>();

	/**
	 * Email.NbDestinataire : l'affecter redimensionne le tableau des destinataires.
	 */
	private static final WDEntier nbDestinataire = new WDEntier()
	{
		@Override
		public void setValeur(int valeur)
		{
			super.setValeur(valeur);
			// Growing the list appends empty strings: going from 2 to 5 adds three.
			while (destinataires.size() < valeur)
			{
				destinataires.add(new WDChaine());
			}
			// Shrinking removes entries from the end, so the first recipients keep their
			// addresses; any value of zero or below empties the list.
			while (destinataires.size() > Math.max(0, valeur))
			{
				destinataires.remove(destinataires.size() - 1);
			}
		}
	};

	/**
	 * Email.Destinataire : indicé à partir de 1.
	 */
	private static final WDObjet destinataire = new WDObjet()
	{
		@Override
		public WDObjet get(int indice)
		{
			// Index 1 maps to list position 0, so an index outside 1..size makes ArrayList.get
			// throw IndexOutOfBoundsException.
			return destinataires.get(indice - 1);
		}
	};

	private static final WDChaine sujet = new WDChaine();

	private static final WDChaine message = new WDChaine();

	public static WDObjet getNbDestinataire()
	{
		return nbDestinataire;
	}

	public static WDObjet getDestinataire()
	{
		return destinataire;
	}

	public static WDObjet getSujet()
	{
		return sujet;
	}

	public static WDObjet getMessage()
	{
		return message;
	}

	/**
	 * Les adresses des destinataires.
	 */
	public static String[] getAdresses()
	{
		String[] adresses = new String[destinataires.size()];
		for (int i = 0; i < adresses.length; i++)
		{
			adresses[i] = destinataires.get(i).getString();
		}
		return adresses;
	}

	/**
	 * EmailRAZ : vide la structure.
	 */
	public static void raz()
	{
		// Clearing through setValeur also empties the recipient list, not only the count.
		nbDestinataire.setValeur(0);
		sujet.razVariable();
		message.razVariable();
	}
}
