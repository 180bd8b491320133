package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.exception.WDException;

public final class RendezVousException extends WDException {
   private int value;

   public RendezVousException(String message) {
      super(message);
      this.value = 0;
   }

   public RendezVousException(String message, String detail) {
      super(message, detail);
      this.value = 0;
   }

   public RendezVousException(String message, byte marker) {
      super(message);
      this.value = 101792;
   }

   @Override
   public final int getErrorCode() {
      return this.value;
   }
}
