/*
 * Ordinal table of the same kind as the appointment one, here for recurrence properties, with
 * indices 1 to 9 and 0 for any other constant. It is a separate array, so PROP_DATEFIN maps to 1
 * here but to 8 in the appointment table, and PROP_TYPE maps to 8 here.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class RendezVousRecurrencePropertyIndex {
   /**
    * Looking up an unlisted property such as PROP_TITRE gives 0.
    */
   static final int[] propertyOrdinals = new int[EWDPropriete.values().length];

   static {
      try {
         propertyOrdinals[EWDPropriete.PROP_DATEFIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_HEURE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_JOURDELASEMAINE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_JOURDUMOIS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_MINUTE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_MOIS.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_NBOCCURRENCE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_TYPE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_TYPEFIN.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

   }
}
