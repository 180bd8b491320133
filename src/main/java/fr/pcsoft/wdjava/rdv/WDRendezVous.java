/*
 * Exposes an appointment's fields as WL properties. getProp and setProp translate each
 * EWDPropriete through RendezVousPropertyIndex.propertyOrdinals into a case number. Each case then
 * reads or writes either a local field or the RendezVousSchedule, through its static accessors.
 * Unmapped cases go to CursorObjectOwner. The reminder list is built lazily on its first read, is
 * not carried over by getClone, and is released together with the appointment.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.collection.CursorObjectOwner;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Rendez-vous : titre, auteur, lieu, fuseau horaire, début, fin et journée entière sont tenus par son
 * {@link RendezVousSchedule} ; contenu, invités, catégorie, importance, note, répétition et rappels par lui-même.
 */
public class WDRendezVous extends CursorObjectOwner {
   /**
    * Identifiant de l'événement dans le fournisseur de calendrier (0 tant qu'il n'y est pas enregistré).
    */
   public long eventId = 0L;
   RendezVousCallback callback = null;
   /**
    * getClone replaces this with schedule.copy() on the clone, and release clears it in place
    * rather than dropping it.
    */
   private RendezVousSchedule schedule = new RendezVousSchedule((byte) 0);
   private String id = "";
   private String contenu = "";
   private String invite = "";
   private String categorie = "";
   private String note = "";
   private int importance = 0;
   private boolean avecRepetition = false;
   private WDRepetition repetition = new WDRepetition();
   /**
    * Null until property case 2 is read, and then built bound to this appointment. getClone resets
    * it on the copy, so the copy builds its own list bound to itself instead of reusing one bound
    * to the original.
    */
   private RendezVousReminderList rappels = null;

   @Override
   public WDObjet getProp(EWDPropriete prop) {
      switch (RendezVousPropertyIndex.propertyOrdinals[prop.ordinal()]) {
         case 2:
            if (rappels == null) {
               rappels = new RendezVousReminderList(this);
            }
            return rappels;
         case 3:
            return new WDChaine(id);
         case 4:
            return new WDChaine(RendezVousSchedule.getTitle(schedule));
         case 5:
            return new WDChaine(RendezVousSchedule.getAuthor(schedule));
         case 6:
            return new WDChaine(contenu);
         case 7:
            return RendezVousSchedule.getStartDate(schedule);
         case 8:
            return RendezVousSchedule.getEndDate(schedule);
         case 9:
            return new WDChaine(RendezVousSchedule.getLocation(schedule));
         case 10:
            return new WDChaine(invite);
         case 11:
            return new WDChaine(RendezVousSchedule.getTimeZoneId(schedule));
         case 12:
            return new WDBooleen(RendezVousSchedule.isAllDay(schedule));
         case 14:
            return new WDChaine(categorie);
         case 17:
            return new WDEntier(importance);
         case 18:
            return new WDChaine(note);
         case 19:
            // Returns the held WDRepetition itself, so property changes made on the result change
            // this appointment's repetition directly.
            return repetition;
         case 20:
            return new WDBooleen(avecRepetition);
         default:
            return super.getProp(prop);
      }
   }

   @Override
   public void setProp(EWDPropriete prop, WDObjet valeur) {
      // There is no case 2 here, so writing the reminders property goes to the parent; the list
      // can only be reached by reading it.
      switch (RendezVousPropertyIndex.propertyOrdinals[prop.ordinal()]) {
         case 3:
            id = valeur.getString();
            break;
         case 4:
            RendezVousSchedule.setTitle(schedule, valeur.getString());
            break;
         case 5:
            RendezVousSchedule.setAuthor(schedule, valeur.getString());
            break;
         case 6:
            contenu = valeur.getString();
            break;
         case 7:
            // Both dates are rebuilt from the value's string form, whatever the value's own type.
            RendezVousSchedule.setStartDate(schedule, new WDDateHeure(valeur.getString()));
            break;
         case 8:
            RendezVousSchedule.setEndDate(schedule, new WDDateHeure(valeur.getString()));
            break;
         case 9:
            RendezVousSchedule.setLocation(schedule, valeur.getString());
            break;
         case 10:
            invite = valeur.getString();
            break;
         case 11:
            RendezVousSchedule.setTimeZoneId(schedule, valeur.getString());
            break;
         case 12:
            RendezVousSchedule.setAllDay(schedule, valeur.getBoolean());
            break;
         case 14:
            categorie = valeur.getString();
            break;
         case 17:
            importance = valeur.getInt();
            break;
         case 18:
            note = valeur.getString();
            break;
         case 19:
            // Unlike the other cases, which copy a string, int or boolean out of the value, this
            // keeps the object that checkType(WDRepetition.class) returns.
            repetition = valeur.checkType(WDRepetition.class);
            break;
         case 20:
            avecRepetition = valeur.getBoolean();
            break;
         default:
            super.setProp(prop, valeur);
      }
   }

   @Override
   public WDObjet getClone() {
      // After the parent's clone, the copy gets its own schedule via copy() and its own repetition
      // via getClone().
      WDRendezVous clone = (WDRendezVous) super.getClone();
      clone.schedule = schedule.copy();
      clone.repetition = (WDRepetition) repetition.getClone();
      clone.rappels = null;
      return clone;
   }

   @Override
   public void release() {
      // The reminder list is released only if it was ever built. Setting it back to null lets a
      // later read of case 2 build a fresh list.
      super.release();
      schedule.clear();
      if (rappels != null) {
         rappels.release();
         rappels = null;
      }
   }
}
