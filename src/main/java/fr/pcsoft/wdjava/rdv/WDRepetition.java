/*
 * Stores an appointment's recurrence as plain values. There are five string fields for minute,
 * hour, day of month, day of week and month, ints for type, occurrence count and end type, and an
 * end date. getProp and setProp translate the property ordinal through
 * RendezVousRecurrencePropertyIndex.propertyOrdinals into cases 1 to 9, and anything else goes to
 * BaseObject. Unlike the reminder, a change here calls no modification hook.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.BaseObject;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Répétition d'un rendez-vous : minutes, heures, jours du mois, jours de la semaine et mois concernés
 * (listes), type, et fin de la répétition (aucune, après un nombre d'occurrences, ou à une date).
 */
public class WDRepetition extends BaseObject {
   private int type = 0;
   private String minute = "";
   private String heure = "";
   private String jourDuMois = "";
   private String jourDeLaSemaine = "";
   private String mois = "";
   /**
    * Starts as an empty WDDateHeure. getProp case 1 returns this object itself, while setProp
    * replaces it with a new WDDateHeure parsed from the value's string.
    */
   private WDObjet dateFin = new WDDateHeure();
   private int nbOccurrence = 0;
   private int typeFin = 0;

   @Override
   public WDObjet getProp(EWDPropriete prop) {
      switch (RendezVousRecurrencePropertyIndex.propertyOrdinals[prop.ordinal()]) {
         case 1:
            return dateFin;
         case 2:
            return new WDChaine(heure);
         case 3:
            return new WDChaine(jourDeLaSemaine);
         case 4:
            return new WDChaine(jourDuMois);
         case 5:
            return new WDChaine(minute);
         case 6:
            return new WDChaine(mois);
         case 7:
            return new WDEntier(nbOccurrence);
         case 8:
            return new WDEntier(type);
         case 9:
            return new WDEntier(typeFin);
         default:
            return super.getProp(prop);
      }
   }

   @Override
   public void setProp(EWDPropriete prop, WDObjet valeur) {
      // Ints are read with getInt and strings with getString, then stored as given, with no range
      // or format check.
      switch (RendezVousRecurrencePropertyIndex.propertyOrdinals[prop.ordinal()]) {
         case 1:
            dateFin = new WDDateHeure(valeur.getString());
            break;
         case 2:
            heure = valeur.getString();
            break;
         case 3:
            jourDeLaSemaine = valeur.getString();
            break;
         case 4:
            jourDuMois = valeur.getString();
            break;
         case 5:
            minute = valeur.getString();
            break;
         case 6:
            mois = valeur.getString();
            break;
         case 7:
            nbOccurrence = valeur.getInt();
            break;
         case 8:
            type = valeur.getInt();
            break;
         case 9:
            typeFin = valeur.getInt();
            break;
         default:
            super.setProp(prop, valeur);
      }
   }
}
