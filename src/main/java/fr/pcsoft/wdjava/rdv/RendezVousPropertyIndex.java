/*
 * Table from EWDPropriete ordinal to a dense index from 1 to 21 for appointment properties; any
 * unlisted constant stays 0. Each assignment has its own try, so a constant missing from the
 * runtime enum throws NoSuchFieldError for that entry only and the others are still filled.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class RendezVousPropertyIndex {
   /**
    * Sized from the enum's runtime constant count, so every ordinal is a valid index; for example,
    * PROP_DATEDEBUT's slot holds 7 whatever its ordinal is.
    */
   static final int[] propertyOrdinals = new int[EWDPropriete.values().length];

   static {
      // If PROP_CALENDRIER is absent at runtime, its slot stays 0 and initialization goes on to
      // the next block.
      try {
         // Indices follow the order of these blocks, not the enum's declaration order.
         propertyOrdinals[EWDPropriete.PROP_CALENDRIER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_RAPPEL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_ID.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_TITRE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_AUTEUR.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_CONTENU.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_DATEDEBUT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_DATEFIN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_LIEU.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_INVITE.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_FUSEAUHORAIRE.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_JOURNEEENTIERE.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_RESSOURCE.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_CATEGORIE.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_COULEURFOND.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_IMAGE.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_IMPORTANCE.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_NOTE.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_REPETITION.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }

      try {
         // PROP_AVECREPETITION gets 20 and PROP_ORDRE gets 21, the highest value in this table.
         propertyOrdinals[EWDPropriete.PROP_AVECREPETITION.ordinal()] = 20;
      } catch (NoSuchFieldError e) {
      }

      try {
         propertyOrdinals[EWDPropriete.PROP_ORDRE.ordinal()] = 21;
      } catch (NoSuchFieldError e) {
      }

   }
}
