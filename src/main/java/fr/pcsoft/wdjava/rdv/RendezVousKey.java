package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.exception.WDException;

public final class RendezVousKey extends WDException {
   private int value;

   public RendezVousKey(String message) {
      super(message);
      this.value = 0;
   }

   public RendezVousKey(String message, String detail) {
      super(message, detail);
      this.value = 0;
   }

   public RendezVousKey(String message, byte marker) {
      super(message);
      this.value = 101792;
   }

   @Override
   public final int getErrorCode() {
      return this.value;
   }
}
