/*
 * Ordinal table for reminder properties: PROP_DELAI maps to 1, PROP_TYPE to 2, every other
 * constant to 0.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class RendezVousReminderPropertyIndex {
   static final int[] propertyOrdinals = new int[EWDPropriete.values().length];

   static {
      try {
         propertyOrdinals[EWDPropriete.PROP_DELAI.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_TYPE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

   }
}
