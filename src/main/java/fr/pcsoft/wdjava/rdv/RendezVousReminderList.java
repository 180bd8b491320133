/*
 * List of an appointment's reminders read from the Android calendar provider through a cursor.
 * query fetches rows from the reminders table, with the owner's event id as the single selection
 * argument. createElement wraps each row in a WDRappelRDV. The remaining overrides supply a blank
 * element, the element class and WL type 2028.
 */
package fr.pcsoft.wdjava.rdv;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.poo.collection.CursorObject;
import fr.pcsoft.wdjava.core.poo.collection.CursorObjectList;
import fr.pcsoft.wdjava.core.poo.collection.CursorObjectOwner;

public final class RendezVousReminderList extends CursorObjectList {
   private static final String[] strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};

   @Override
   protected final CursorObject createElement(Cursor cursor) {
      return new WDRappelRDV(cursor);
   }

   @Override
   protected final Cursor query(CursorObjectOwner owner) {
      // The owner must be a WDRendezVous, otherwise the cast throws ClassCastException.
      long eventId = ((WDRendezVous)owner).eventId;
      Cursor cursor = null;
      // Reminders can only be queried for an event that has been stored.
      if (eventId > 0L) {
         // Projection columns are strings 3, 0 and 1 in that order, and the selection is
         // strings[2] with the event id bound as its one argument. No sort order is given, so row
         // order is left to the provider.
         cursor = WDAppManager.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI, new String[]{strings[3], strings[0], strings[1]}, strings[2], new String[]{String.valueOf(eventId)}, null);
      }

      // Returns null, not an empty cursor, when eventId is 0 or negative.
      return cursor;
   }

   public RendezVousReminderList(WDRendezVous rendezVous) {
      super(rendezVous);
   }

   // XOR-decodes an obfuscated string.
   private static String decode(char[] chars) {
      int length = chars.length;

      for(int i = 0; length > i; ++i) {
         char ch = chars[i];
         byte key;
         // Same XOR pattern with this class's keys; index 4 uses 118.
         switch(i % 5) {
         case 0:
            key = 25;
            break;
         case 1:
            key = 52;
            break;
         case 2:
            key = 18;
            break;
         case 3:
            key = 15;
            break;
         default:
            key = 118;
         }

         chars[i] = (char)(ch ^ key);
      }

      return (new String(chars)).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] = (char)(chars[0] ^ 118);
      }

      return chars;
   }

   @Override
   public final WDObjet createInstance() {
      return new WDRappelRDV();
   }

   @Override
   public final Class<WDRappelRDV> getElementClass() {
      return WDRappelRDV.class;
   }

   @Override
   public final int getElementTypeWL() {
      return 2028;
   }
}
