/*
 * Holds one calendar reminder as two ints, the minutes and method columns read from a Reminders
 * cursor row, and exposes them as WL properties. Writing either one through setProp also calls
 * updateModified, and every other property goes to CursorObject.
 */
package fr.pcsoft.wdjava.rdv;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.collection.CursorObject;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;

/**
 * Rappel d'un rendez-vous : délai en minutes avant le début, et type (méthode du fournisseur de calendrier).
 */
public class WDRappelRDV extends CursorObject {
   private int delai = 0;
   private int type = 0;

   public WDRappelRDV() {
   }

   /**
    * Reads the cursor's current row, so the caller must position the cursor first. A missing
    * column is handled by CursorUtils.getIntColumn, not here.
    */
   public WDRappelRDV(Cursor cursor) {
      super(cursor);
      this.delai = CursorUtils.getIntColumn(cursor, CalendarContract.Reminders.MINUTES);
      this.type = CursorUtils.getIntColumn(cursor, CalendarContract.Reminders.METHOD);
   }

   @Override
   public WDObjet getProp(EWDPropriete prop) {
      // The property's enum ordinal is translated through the index table into a local case
      // number, and unmapped cases fall back to the parent.
      switch (RendezVousReminderPropertyIndex.propertyOrdinals[prop.ordinal()]) {
         case 1:
            return new WDEntier(delai);
         case 2:
            return new WDEntier(type);
         default:
            return super.getProp(prop);
      }
   }

   @Override
   public void setProp(EWDPropriete prop, WDObjet valeur) {
      switch (RendezVousReminderPropertyIndex.propertyOrdinals[prop.ordinal()]) {
         case 1:
            delai = valeur.getInt();
            updateModified();
            break;
         case 2:
            type = valeur.getInt();
            updateModified();
            break;
         default:
            super.setProp(prop, valeur);
      }
   }
}
