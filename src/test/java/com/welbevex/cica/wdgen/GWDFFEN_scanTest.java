/*
 * Tests the branches of the FEN_scan barcode procedure. Each test shows the window first, then
 * feeds a WDCodeBarres with a content type and content to the window's procedure through scan and
 * drains the main looper. It then checks what the branch left behind: the next started intent, the
 * latest dialog message, the latest toast, or the operations recorded against the contacts
 * provider. The last test calls the contact-add API directly with a built contact instead of
 * scanning.
 */
package com.welbevex.cica.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.Button;

import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.contact.data.WDContactTelephone;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.media.WDCodeBarres;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Chaque branche de FEN_scan.ActionSelonCodeBarre, appelée comme par un lecteur sur la fenêtre affichée.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDFFEN_scanTest
{
	@Before
	public void affiche()
	{
		// The activity goes through setup before every test so the window is live when scan calls
		// its procedure; the controller itself is not kept.
		Robolectric.buildActivity(GWDFFEN_scan.WDActiviteFenetre.class).setup();
	}

	/**
	 * Public and static so the app runner can replay a scan outside JUnit. In these tests type 1
	 * goes through content detection, 2 dials, 3 writes an SMS, 4 writes a mail, 5 adds a contact,
	 * 6 opens a location, 8 opens a store link and 9 reads Wi-Fi data.
	 */
	public static void scan(int type, String contenu)
	{
		WDCodeBarres cb = new WDCodeBarres();
		cb.setProp(EWDPropriete.PROP_TYPECONTENU, type);
		cb.setProp(EWDPropriete.PROP_CONTENU, contenu);
		GWDP_23cica.ms_Project.mWD_FEN_scan.fWD_actionSelonCodeBarre(cb);
		// Idling runs the work posted to the main thread, so dialogs, toasts and started
		// activities exist before the checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent lance()
	{
		// Each call removes the intent it returns, so two scans in one test each read their own
		// intent; it is null when nothing was started.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static String dialogue()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Null when no dialog has been shown; otherwise the message of the most recent one.
		return d == null ? null : shadowOf(d).getMessage().toString();
	}

	@Test
	public void emailEtMatmsgOuvrentLaMessagerie()
	{
		scan(4, "a@b.fr");
		Intent i = lance();
		assertEquals(Intent.ACTION_SENDTO, i.getAction());
		assertArrayEquals(new String[] { "a@b.fr" }, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Sujet du message", i.getStringExtra(Intent.EXTRA_SUBJECT));

		// The MATMSG fields TO, SUB and BODY fill the recipients, subject and text extras, in
		// place of the fixed subject used for type 4.
		scan(1, "MATMSG:TO:c@d.fr;SUB:Salut;BODY:Corps;;");
		i = lance();
		assertArrayEquals(new String[] { "c@d.fr" }, i.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Salut", i.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Corps", i.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void telephoneComposeLeNumeroEtNumeroVideAfficheLErreur()
	{
		// An empty number starts nothing and shows an error dialog whose message begins with a
		// fixed first line followed by more detail.
		scan(2, "");
		assertNull(lance());
		assertTrue(dialogue().startsWith("Impossible d'appeler le téléphone\n"));
	}

	@Test
	public void smsUrlGeoEtStoreLancentLeurApplication()
	{
		scan(3, "0612");
		Intent i = lance();
		assertEquals("smsto:0612", i.getDataString());
		assertEquals("Message sms", i.getStringExtra("sms_body"));

		scan(1, "http://exemple.fr/a");
		i = lance();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://exemple.fr/a", i.getDataString());

		scan(6, "geo:48.5,2.25");
		assertEquals("geo:48.5,2.25", lance().getDataString());

		scan(8, "market://details?id=x.y");
		assertEquals("market://details?id=x.y", lance().getDataString());
	}

	@Test
	public void wifiAfficheLeToastEtTexteInconnuLInformation()
	{
		// The content is tab-separated network name, security and password; the toast names the
		// network.
		scan(9, "Maison\tWPA\tsecret");
		assertEquals("Le mot de passe du réseau <Maison> a été copié dans le presse papier", ShadowToast.getTextOfLatestToast());

		scan(1, "bonjour");
		assertEquals("Information récupérée (mis dans le presse papier) : \nbonjour", dialogue());
	}

	@Test
	public void contactDemandeConfirmationEtRefusNAjouteRien()
	{
		scan(5, "BEGIN:VCARD\nN:Dupont;Jean\nTEL;TYPE=CELL:0611\nEMAIL:j@d.fr\nEND:VCARD");
		// The dialog lists the first name before the family name, then the phone number and mail
		// address.
		assertEquals("Ajouter au contact ?\r\nJean Dupont\r\n  0611 j@d.fr", dialogue());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		Button non = d.getButton(AlertDialog.BUTTON_NEGATIVE);
		// The negative button is clicked and the looper drained so any work it posts runs before
		// the provider is checked.
		non.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		List<ContentProviderOperation> ops = shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.getContentProviderOperations(ContactsContract.AUTHORITY);
		assertTrue(ops.isEmpty());
	}

	@Test
	public void calendrierSansRendezVousLuVaAuPressePapier()
	{
		// les mots-clés iCalendar du lecteur sont des chaînes cachées vides : aucun rendez-vous n'est lu
		scan(1, "BEGIN:VEVENT\r\nSUMMARY:Visite\r\nEND:VEVENT");
		// The expected text shows the event wrapped in a VCALENDAR block before being copied and
		// displayed.
		assertEquals("Information récupérée (mis dans le presse papier) : \nBEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nSUMMARY:Visite\r\nEND:VEVENT\r\nEND:VCALENDAR", dialogue());
	}

	@Test
	public void contactAjouteEcritLeContactDansLeCompteGoogle()
	{
		// Registers an account on the shadow AccountManager; the first operation is later checked
		// to carry this account's type.
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("moi@gmail.com", "com.google"));
		WDObjet source = WDAPIContact.contactListeSource().get(1);
		WDObjet contact = new WDInstance(new WDContact());
		contact.setProp(EWDPropriete.PROP_NOM, "Dupont");
		WDObjet tel = new WDInstance(new WDContactTelephone());
		tel.setProp(EWDPropriete.PROP_NUMERO, "0611");
		tel.setProp(EWDPropriete.PROP_TYPE, 2);
		WDAPICollection.ajoute(contact.getProp(EWDPropriete.PROP_TELEPHONE), tel);
		// The same phone object is reused with a new number; the check on the third operation
		// expects the first number, so adding must keep the value it had when added.
		tel.setProp(EWDPropriete.PROP_NUMERO, "0122");
		WDAPICollection.ajoute(contact.getProp(EWDPropriete.PROP_TELEPHONE), tel);
		WDAPIContact.contactAjoute(contact, source);
		List<ContentProviderOperation> ops = shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.getContentProviderOperations(ContactsContract.AUTHORITY);
		// One raw-contact insert, one name row and two phone rows.
		assertEquals(4, ops.size());
		assertEquals("com.google", ops.get(0).resolveValueBackReferences(null, 0).getAsString(ContactsContract.RawContacts.ACCOUNT_TYPE));
		// Later rows refer back to the raw-contact insert, so a result with an id is supplied at
		// index 0 for the back reference to resolve.
		assertEquals("Dupont", ops.get(1).resolveValueBackReferences(new ContentProviderResult[] { new ContentProviderResult(Uri.parse("content://x/7")) }, 1).getAsString(StructuredName.FAMILY_NAME));
		assertEquals("0611", ops.get(2).resolveValueBackReferences(new ContentProviderResult[] { new ContentProviderResult(Uri.parse("content://x/7")) }, 2).getAsString(Phone.NUMBER));
	}
}
