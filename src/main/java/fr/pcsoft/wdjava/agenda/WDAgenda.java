/*
 * Holds one calendar read from the Android calendar provider. fromCursor copies the cursor's
 * current row into the five private fields, and getProp hands them back as new WD values chosen by
 * property. The fields are set only in fromCursor.
 */
package fr.pcsoft.wdjava.agenda;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Calendrier de l'appareil : nom, identifiant, couleur, nom et type du compte qui le porte.
 */
public class WDAgenda extends BaseObject {
	private String nom = "";
	private long id = 0L;
	private int couleur = 0;
	private String nomCompte = "";
	private String typeCompte = "";

	/**
	 * Le calendrier décrit par la ligne courante du curseur (colonnes de {@link CalendarContract.Calendars}).
	 */
	static WDAgenda fromCursor(Cursor cursor) {
		// No move call is made here, so the caller must already have placed the cursor on a row
		// and does its own iteration.
		WDAgenda agenda = new WDAgenda();
		agenda.id = CursorUtils.getLongColumn(cursor, CalendarContract.Calendars._ID);
		agenda.nom = CursorUtils.getStringColumn(cursor, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME);
		// The provider's colour passes through swapRedBlue before storage, so couleur and the
		// value getProp returns hold the swapped form.
		agenda.couleur = ColorUtils.swapRedBlue(CursorUtils.getIntColumn(cursor, CalendarContract.Calendars.CALENDAR_COLOR));
		agenda.nomCompte = CursorUtils.getStringColumn(cursor, CalendarContract.Calendars.ACCOUNT_NAME);
		agenda.typeCompte = CursorUtils.getStringColumn(cursor, CalendarContract.Calendars.ACCOUNT_TYPE);
		return agenda;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop) {
		// The property's ordinal is mapped through PropertyOrdinals to a case number; anything
		// other than 1 to 5 falls back to BaseObject.getProp.
		switch (PropertyOrdinals.propertyOrdinals[prop.ordinal()]) {
			case 1:
				return new WDChaine(nom);
			case 2:
				return new WDEntier(id);
			case 3:
				return new WDEntier(couleur);
			case 4:
				return new WDChaine(nomCompte);
			case 5:
				return new WDChaine(typeCompte);
			default:
				return super.getProp(prop);
		}
	}
}
