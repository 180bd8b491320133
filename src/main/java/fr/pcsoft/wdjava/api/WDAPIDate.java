package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.util.DateTimeFormat;

/**
 * Fonctions de dates et d'heures.
 */
public final class WDAPIDate
{
	/**
	 * DateVersChaîne : la date mise en forme selon le masque.
	 */
	public static WDObjet dateVersChaine(WDObjet date, String masque)
	{
		// Assigning the argument to a new WDDate means the formatter always receives a date,
		// whatever type the caller passed.
		WDDate d = new WDDate();
		d.setValeur(date);
		return new WDChaine(DateTimeFormat.formatDate(d, masque));
	}

	/**
	 * HeureVersChaîne : l'heure mise en forme selon le masque.
	 */
	public static WDObjet heureVersChaine(WDObjet heure, String masque)
	{
		// Assigning the argument to a new WDHeure means the formatter always receives a time,
		// whatever type the caller passed.
		WDHeure h = new WDHeure();
		h.setValeur(heure);
		return new WDChaine(DateTimeFormat.formatTime(h, masque));
	}
}
