/*
 * Exposes calendar functions on the device's calendar provider: one lists calendars through
 * CalendarQuery, the other inserts an event built from an appointment's properties. Both clear the
 * detected-error state first and, on any exception, record it and return a fallback rather than
 * throw. millis turns the start and end date-times into epoch milliseconds in the event's zone.
 */
package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.agenda.CalendarQuery;
import fr.pcsoft.wdjava.agenda.WDAgendaAllocator;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.rdv.RendezVousException;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Fonctions RendezVous* sur les calendriers de l'appareil (fournisseur de calendrier d'Android).
 */
public final class WDAPIAgenda
{
	private static final String UTC = "UTC";

	/**
	 * RendezVousListeCalendrier : les calendriers de l'appareil (tableau vide si erreur).
	 */
	public static WDObjet RendezVousListeCalendrier()
	{
		WDErreurManager.razErreurDetectee();
		try
		{
			return CalendarQuery.queryCalendars(0, "");
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
			// The fallback is an array of size 0 built with the same allocator, so callers still
			// get an array of calendars.
			return new WDTableauSimple(new int[] { 0 }, new WDAgendaAllocator());
		}
	}

	/**
	 * RendezVousAjoute : enregistre le rendez-vous dans le calendrier ; le rendez-vous garde l'identifiant de
	 * l'événement créé. Un rendez-vous sur la journée entière est enregistré en UTC, comme le demande le fournisseur.
	 */
	public static boolean RendezVousAjoute(WDObjet agenda, WDObjet rdv)
	{
		WDErreurManager.razErreurDetectee();
		try
		{
			// If this throws, the catch records the error and returns false before anything is
			// inserted.
			WDAppManager.checkPermissions(new String[] { Manifest.permission.WRITE_CALENDAR });
			boolean journeeEntiere = rdv.getProp(EWDPropriete.PROP_JOURNEEENTIERE).getBoolean();
			// An all-day appointment ignores its own time zone property and uses UTC; otherwise
			// TimeZone.getTimeZone gives GMT for an ID it does not recognise.
			TimeZone fuseau = TimeZone.getTimeZone(journeeEntiere ? UTC : rdv.getProp(EWDPropriete.PROP_FUSEAUHORAIRE).getString());
			ContentValues valeurs = new ContentValues();
			valeurs.put(CalendarContract.Events.CALENDAR_ID, agenda.getProp(EWDPropriete.PROP_ID).getLong());
			valeurs.put(CalendarContract.Events.TITLE, rdv.getProp(EWDPropriete.PROP_TITRE).getString());
			valeurs.put(CalendarContract.Events.DESCRIPTION, rdv.getProp(EWDPropriete.PROP_CONTENU).getString());
			valeurs.put(CalendarContract.Events.EVENT_LOCATION, rdv.getProp(EWDPropriete.PROP_LIEU).getString());
			valeurs.put(CalendarContract.Events.ALL_DAY, journeeEntiere ? 1 : 0);
			valeurs.put(CalendarContract.Events.DTSTART, millis(rdv.getProp(EWDPropriete.PROP_DATEDEBUT), fuseau, journeeEntiere));
			valeurs.put(CalendarContract.Events.DTEND, millis(rdv.getProp(EWDPropriete.PROP_DATEFIN), fuseau, journeeEntiere));
			valeurs.put(CalendarContract.Events.EVENT_TIMEZONE, fuseau.getID());
			// insert returns null when the provider rejects the row; that becomes an exception so
			// it takes the same error path.
			Uri uri = WDAppManager.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, valeurs);
			if (uri == null)
			{
				throw new RendezVousException("Le rendez-vous n'a pas pu être ajouté au calendrier.");
			}
			// When checkType gives null the event stays inserted and true is returned, but no
			// event id is kept.
			WDRendezVous rendezVous = rdv.checkType(WDRendezVous.class);
			if (rendezVous != null)
			{
				rendezVous.eventId = ContentUris.parseId(uri);
			}
			return true;
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
			return false;
		}
	}

	// Instant de la date-heure lue dans le fuseau donné (minuit pour une journée entière).
	private static long millis(WDObjet valeur, TimeZone fuseau, boolean journeeEntiere)
	{
		WDDateHeure dh = new WDDateHeure(valeur.getString());
		Calendar calendrier = Calendar.getInstance(fuseau);
		// Clears the current time getInstance filled in, so fields left unset, including
		// milliseconds, are zero.
		calendrier.clear();
		if (journeeEntiere)
		{
			// Calendar months start at 0, so March (month 3) is set as 2; hour, minute and second
			// stay cleared, giving midnight in the zone.
			calendrier.set(dh.year, dh.month - 1, dh.day);
		}
		else
		{
			calendrier.set(dh.year, dh.month - 1, dh.day, dh.hour, dh.minute, dh.second);
		}
		return calendrier.getTimeInMillis();
	}
}
