/*
 * Appointment error with a message and an optional detail. The constructor taking a byte marker
 * sets error code 101792, while the other two set 0; getErrorCode reports that value.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.exception.WDException;

public final class RendezVousException extends WDException {
   private int errorCode;

   public RendezVousException(String message) {
      super(message);
      this.errorCode = 0;
   }

   public RendezVousException(String message, String detail) {
      super(message, detail);
      this.errorCode = 0;
   }

   public RendezVousException(String message, byte marker) {
      super(message);
      this.errorCode = 101792;
   }

   @Override
   public final int getErrorCode() {
      return this.errorCode;
   }
}
