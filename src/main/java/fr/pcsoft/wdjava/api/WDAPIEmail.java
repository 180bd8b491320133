package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.email.WDVariableEmail;

/**
 * Fonctions Email*.
 */
public final class WDAPIEmail
{
	/**
	 * EmailRAZ : vide la structure Email.
	 */
	public static void emailRAZ()
	{
		WDVariableEmail.raz();
	}

	/**
	 * EmailLanceAppli : ouvre l'application de messagerie avec le contenu de la structure Email.
	 */
	public static void emailLanceAppli()
	{
		// Only the scheme is in the URI. Recipients, subject and text go in extras, so that only
		// mail applications match.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_EMAIL, WDVariableEmail.getAdresses());
		intent.putExtra(Intent.EXTRA_SUBJECT, WDVariableEmail.getSujet().getString());
		intent.putExtra(Intent.EXTRA_TEXT, WDVariableEmail.getMessage().getString());
		WDAPIDivers.lancer(intent);
	}
}
