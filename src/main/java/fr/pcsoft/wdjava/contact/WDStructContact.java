package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * La structure Contact, remplie par la lecture d'un code-barres de type contact (vCard ou MECARD).
 */
public final class WDStructContact
{
	public static final WDObjet Nom = new WDChaine();
	public static final WDObjet Prenom = new WDChaine();
	public static final WDObjet TelephoneBureau = new WDChaine();
	public static final WDObjet TelephoneDomicile = new WDChaine();
	public static final WDObjet TelephoneMobile = new WDChaine();
	public static final WDObjet Email = new WDChaine();
	public static final WDObjet AdresseBureau = new WDChaine();
	public static final WDObjet AdresseDomicile = new WDChaine();

	/**
	 * Vide la structure puis la remplit depuis la carte : lignes "CLE;PARAM=...:valeur" d'une vCard,
	 * champs "CLE:valeur;" d'une MECARD. Un téléphone ou une adresse sans type WORK/HOME est classé
	 * mobile ou domicile.
	 */
	public static void remplir(String carte)
	{
		// Every field is reset first, so values from a previous card never remain.
		for (WDObjet champ : new WDObjet[] { Nom, Prenom, TelephoneBureau, TelephoneDomicile, TelephoneMobile, Email, AdresseBureau, AdresseDomicile })
		{
			champ.razVariable();
		}
		// The "MECARD:" prefix is checked without regard to case. Its 7 characters are dropped
		// before the fields are split.
		boolean mecard = carte.regionMatches(true, 0, "MECARD:", 0, 7);
		for (String ligne : (mecard ? carte.substring(7) : carte).split(mecard ? ";" : "\r?\n"))
		{
			int pos = ligne.indexOf(':');
			if (pos < 0)
			{
				continue;
			}
			// The key is everything before the first ':', in upper case. The value keeps later ':'
			// characters, as in URLs.
			String cle = ligne.substring(0, pos).toUpperCase(), valeur = ligne.substring(pos + 1).trim();
			String nom = cle.split(";")[0];
			// WORK or HOME anywhere in the key sets the kind, so "TEL;TYPE=WORK:..." fills
			// TelephoneBureau.
			boolean bureau = cle.contains("WORK"), domicile = cle.contains("HOME");
			if (nom.equals("N"))
			{
				// A vCard reads "N:Family;Given", and a MECARD reads "N:Family,Given". A name
				// without a second part leaves Prenom empty.
				String[] parties = valeur.split(mecard ? "," : ";");
				Nom.setValeur(parties[0]);
				Prenom.setValeur(parties.length > 1 ? parties[1] : "");
			}
			else if (nom.equals("TEL"))
			{
				(bureau ? TelephoneBureau : domicile ? TelephoneDomicile : TelephoneMobile).setValeur(valeur);
			}
			else if (nom.equals("EMAIL"))
			{
				// When a field appears several times, the last occurrence wins.
				Email.setValeur(valeur);
			}
			else if (nom.equals("ADR"))
			{
				(bureau ? AdresseBureau : AdresseDomicile).setValeur(valeur.replaceAll(";+", " ").trim());
			}
		}
	}
}
