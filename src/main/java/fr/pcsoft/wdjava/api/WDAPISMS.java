package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * La structure SMS et les fonctions SMS*.
 */
public final class WDAPISMS
{
	/**
	 * Static fields hold a single SMS structure that is shared by the whole application.
	 */
	public static final WDObjet Indice = new WDEntier();

	public static final WDObjet Message = new WDChaine();

	public static final WDObjet Numero = new WDChaine();

	/**
	 * SMSRAZ : vide la structure SMS.
	 */
	public static void smsRaz()
	{
		Indice.razVariable();
		Message.razVariable();
		Numero.razVariable();
	}

	/**
	 * SMSLanceAppli : ouvre l'application d'envoi des SMS avec le numéro et le message de la structure.
	 */
	public static void smsLanceAppli()
	{
		// The number is URI-encoded so that characters such as spaces or '#' stay part of the
		// number.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(Numero.getString())));
		intent.putExtra("sms_body", Message.getString());
		WDAPIDivers.lancer(intent);
	}
}
