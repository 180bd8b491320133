/*
 * Runnable that captures an appointment, the date text from before a change, the date object, the
 * changed property and whether the change came from WLangage. When run, it compares the old text
 * with the date's current string to detect a real change.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

final class RendezVousDateChangeTask implements Runnable {
   final WDRendezVous rendezVous;
   final String oldDateString;
   final WDObjet date;
   final EWDPropriete property;
   final boolean fromWLangage;

   RendezVousDateChangeTask(WDRendezVous rendezVous, String oldDateString, WDObjet date, EWDPropriete property, boolean fromWLangage) {
      this.rendezVous = rendezVous;
      this.oldDateString = oldDateString;
      this.date = date;
      this.property = property;
      this.fromWLangage = fromWLangage;
   }

   @Override
   public final void run() {
      if (!this.oldDateString.equals(this.date.getString())) {
         // The callback is read but not notified.
         RendezVousCallback callback = this.rendezVous.callback;
      }

   }
}
