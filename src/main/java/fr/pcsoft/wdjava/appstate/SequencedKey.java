/*
 * Exception type built from a message; its error code getter returns a field that starts at 0 and
 * is not reassigned here.
 */
package fr.pcsoft.wdjava.appstate;

import fr.pcsoft.wdjava.core.exception.WDException;

public final class SequencedKey extends WDException {
   private int value = 0;

   public SequencedKey(String message) {
      super(message);
   }

   @Override
   public final int getErrorCode() {
      return this.value;
   }
}
