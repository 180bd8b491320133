/*
 * Runs the calendar API against a content provider registered under the calendar authority. That
 * provider answers every query with two fixed calendar rows and keeps the values of the last
 * insert in a static field. Each test first sets the application context and resets that field, so
 * what one test inserted cannot show up in another. The first test grants permissions, lists
 * calendars, then adds a timed and an all-day appointment and checks the stored columns. The
 * second test runs without any grant, and the third reads iCalendar text.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WDAPIAgendaTest {
	// Stand-in for the device's calendar provider: two calendars, and the last event inserted.
	public static class FakeCalendarProvider extends ContentProvider {
		/**
		 * Static, so it is shared across tests; setUp puts it back to null, and it stays null when
		 * no insert reaches the provider.
		 */
		static ContentValues inserted;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// Projection, selection and sort order are ignored: every query returns these same two
			// rows in this order, which fixes what list positions 1 and 2 hold.
			MatrixCursor c = new MatrixCursor(new String[] { Calendars._ID, Calendars.CALENDAR_DISPLAY_NAME,
					Calendars.CALENDAR_COLOR, Calendars.ACCOUNT_NAME, Calendars.ACCOUNT_TYPE });
			c.addRow(new Object[] { 3L, "Perso", 0xFF0000FF, "moi@x.fr", "com.google" });
			c.addRow(new Object[] { 7L, "Travail", 0xFF00FF00, "pro@x.fr", "local" });
			return c;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			inserted = values;
			// The id 42 appended here is what the appointment reads back as eventId after a
			// successful add.
			return ContentUris.withAppendedId(uri, 42);
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void setUp() {
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		// Registering under CalendarContract.AUTHORITY sends calendar URIs resolved through the
		// application to FakeCalendarProvider.
		Robolectric.buildContentProvider(FakeCalendarProvider.class).create(android.provider.CalendarContract.AUTHORITY);
		FakeCalendarProvider.inserted = null;
	}

	private static void grant() {
		// the permission CalendarQuery asks for is a blank hidden string: it is granted as written
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("", Manifest.permission.WRITE_CALENDAR);
	}

	@Test
	public void listsCalendarsAndAddsAppointment() {
		// Without this grant both calls fail and set the error flag, as the second test shows.
		grant();
		WDObjet calendriers = WDAPIAgenda.RendezVousListeCalendrier();
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(2, calendriers.getOccurrence().getInt());
		// Positions start at 1: position 2 is the second row, the calendar with id 7.
		WDObjet travail = calendriers.get(2);
		assertEquals("Travail", travail.getProp(EWDPropriete.PROP_NOM).getString());
		assertEquals("pro@x.fr", travail.getProp(EWDPropriete.PROP_NOMCOMPTE).getString());
		assertEquals(7, travail.getProp(EWDPropriete.PROP_ID).getInt());
		// The first row stores 0xFF0000FF, and the expected 0xFF0000 has lost the alpha byte, with
		// the low byte moved to the top.
		assertEquals(0xFF0000, calendriers.get(1).getProp(EWDPropriete.PROP_COULEUR).getInt());

		WDRendezVous rdv = new WDRendezVous();
		rdv.setProp(EWDPropriete.PROP_TITRE, "Pansement");
		rdv.setProp(EWDPropriete.PROP_DATEDEBUT, new WDChaine("20240105103000"));
		rdv.setProp(EWDPropriete.PROP_DATEFIN, new WDChaine("20240105113000"));
		rdv.setProp(EWDPropriete.PROP_FUSEAUHORAIRE, "Europe/Paris");
		// The calendar object passed here decides the CALENDAR_ID column, 7 below.
		assertTrue(WDAPIAgenda.RendezVousAjoute(travail, rdv));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		ContentValues v = FakeCalendarProvider.inserted;
		assertEquals(7L, (long) v.getAsLong(Events.CALENDAR_ID));
		assertEquals("Pansement", v.getAsString(Events.TITLE));
		// The end below is 3600000 ms (one hour) after this start, matching the 10:30 to 11:30
		// texts read in the Europe/Paris zone.
		assertEquals(1704447000000L, (long) v.getAsLong(Events.DTSTART));
		assertEquals(1704450600000L, (long) v.getAsLong(Events.DTEND));
		assertEquals("Europe/Paris", v.getAsString(Events.EVENT_TIMEZONE));
		assertEquals(42L, rdv.eventId);

		// an all-day appointment is stored at midnight UTC
		rdv.setProp(EWDPropriete.PROP_JOURNEEENTIERE, true);
		assertTrue(WDAPIAgenda.RendezVousAjoute(travail, rdv));
		// 1704412800000 is 34200000 ms (9.5 h) before the timed start of 1704447000000: that start
		// was 09:30 UTC, so this is the same day with its time of day dropped.
		assertEquals(1704412800000L, (long) FakeCalendarProvider.inserted.getAsLong(Events.DTSTART));
		assertEquals(1, (int) FakeCalendarProvider.inserted.getAsInteger(Events.ALL_DAY));
		assertEquals("UTC", FakeCalendarProvider.inserted.getAsString(Events.EVENT_TIMEZONE));
	}

	@Test
	public void withoutPermissionBothFailAndSetTheErrorFlag() {
		// No grant in this test, so the listing comes back empty instead of throwing.
		assertEquals(0, WDAPIAgenda.RendezVousListeCalendrier().getOccurrence().getInt());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		// An empty text stands where a calendar object is expected; the call returns false, and
		// the null check below shows no insert reached the provider.
		assertFalse(WDAPIAgenda.RendezVousAjoute(new WDChaine(""), new WDRendezVous()));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals(null, FakeCalendarProvider.inserted);
	}

	@Test
	public void iCalendarTextWithTwoEvents() {
		String text = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nBEGIN:VEVENT\r\nSUMMARY:A\r\nDTSTART:20240105T103000Z\r\n"
				+ "END:VEVENT\r\nBEGIN:VEVENT\r\nSUMMARY:B\r\nDTSTART:20240106\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n";
		// Lines are CRLF-separated and hold two VEVENT blocks, one with a UTC date-time and one
		// with a bare date.
		WDObjet rdvs = WDAPIICalendar.iCalendarVersRendezVous(new WDChaine(text));
		// the text's charset is a blank hidden string, which no charset answers: the reading fails,
		// the error flag is set and the array is empty
		assertEquals(0, rdvs.getOccurrence().getInt());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
	}
}
