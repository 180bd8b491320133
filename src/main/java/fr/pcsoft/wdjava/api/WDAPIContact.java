/*
 * Lists the device accounts as contact sources and creates a contact through the Android contacts
 * provider. contactListeSource reads the AccountManager accounts into a WDLangage array of
 * WDContactSource. contactAjoute builds one batch of insert operations. Its first operation
 * creates the raw contact, and each later data row points back to that row through donnee. Both
 * methods clear ErreurDetectee first and record any exception there instead of throwing it to the
 * caller.
 */
package fr.pcsoft.wdjava.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderOperation;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import fr.pcsoft.wdjava.contact.WDAllocateurObjet;
import fr.pcsoft.wdjava.contact.WDContactSource;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.ArrayList;

/**
 * Fonctions Contact* : comptes de l'appareil et ajout par le fournisseur de contacts.
 */
public final class WDAPIContact
{
	/**
	 * ContactListeSource : un élément par compte de l'appareil.
	 */
	public static WDObjet contactListeSource()
	{
		WDErreurManager.razErreurDetectee();
		// An empty default means that, when getAccounts throws, the method still returns an empty
		// array of sources and not null.
		Account[] comptes = new Account[0];
		try
		{
			comptes = AccountManager.get(WDAppManager.getContext()).getAccounts();
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
		// The array is sized to the account count and filled from index 1, so account 0 goes to
		// element 1, account 1 to element 2, and so on.
		WDTableauSimple sources = new WDTableauSimple(new int[] { comptes.length }, new WDAllocateurObjet(WDContactSource.class));
		for (int i = 0; i < comptes.length; i++)
		{
			sources.setElement(i + 1, new WDContactSource(comptes[i].name, comptes[i].type));
		}
		return sources;
	}

	/**
	 * ContactAjoute : crée le contact (nom, prénom, téléphones, adresses) dans le compte de la source,
	 * ou en local si la source n'a pas de type.
	 */
	public static void contactAjoute(WDObjet contact, WDObjet source)
	{
		WDErreurManager.razErreurDetectee();
		try
		{
			// An empty type marks a local contact: ACCOUNT_TYPE and ACCOUNT_NAME are then both
			// written as null, and the source name is not read.
			String type = source.getProp(EWDPropriete.PROP_TYPE).getString();
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			// This insert must stay at position 0 of the list, because every row made by donnee
			// takes its RAW_CONTACT_ID from the result of operation 0; inserting anything before
			// it would attach the rows to the wrong result.
			operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
					.withValue(RawContacts.ACCOUNT_TYPE, type.isEmpty() ? null : type)
					.withValue(RawContacts.ACCOUNT_NAME, type.isEmpty() ? null : source.getProp(EWDPropriete.PROP_NOM).getString())
					.build());
			operations.add(donnee(StructuredName.CONTENT_ITEM_TYPE)
					.withValue(StructuredName.GIVEN_NAME, contact.getProp(EWDPropriete.PROP_PRENOM).getString())
					.withValue(StructuredName.FAMILY_NAME, contact.getProp(EWDPropriete.PROP_NOM).getString()).build());
			// les types WLangage des téléphones et des adresses sont ceux d'Android
			WDObjet telephones = contact.getProp(EWDPropriete.PROP_TELEPHONE);
			// Occurrences are read from index 1 up to and including the count; an empty array adds
			// no phone row. The integer type is passed unchanged as Phone.TYPE.
			for (int i = 1; i <= telephones.getOccurrence().getInt(); i++)
			{
				operations.add(donnee(Phone.CONTENT_ITEM_TYPE)
						.withValue(Phone.NUMBER, telephones.get(i).getProp(EWDPropriete.PROP_NUMERO).getString())
						.withValue(Phone.TYPE, telephones.get(i).getProp(EWDPropriete.PROP_TYPE).getInt()).build());
			}
			WDObjet adresses = contact.getProp(EWDPropriete.PROP_ADRESSE);
			for (int i = 1; i <= adresses.getOccurrence().getInt(); i++)
			{
				operations.add(donnee(StructuredPostal.CONTENT_ITEM_TYPE)
						.withValue(StructuredPostal.STREET, adresses.get(i).getProp(EWDPropriete.PROP_RUE).getString())
						.withValue(StructuredPostal.TYPE, adresses.get(i).getProp(EWDPropriete.PROP_TYPE).getInt()).build());
			}
			// The whole list is applied in one batch; any exception from it, or from building the
			// rows above, lands in ErreurDetectee.
			WDAppManager.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
	}

	/**
	 * Returns an unfinished Data insert with RAW_CONTACT_ID back-referenced to operation 0 and the
	 * given MIME type; callers add the column values and call build.
	 */
	private static ContentProviderOperation.Builder donnee(String typeMime)
	{
		return ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0)
				.withValue(Data.MIMETYPE, typeMime);
	}
}
