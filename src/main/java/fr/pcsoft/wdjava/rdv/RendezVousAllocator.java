/*
 * Allocator the runtime calls to create WDRendezVous objects. It builds a fresh instance, reports
 * the class and WL type code 111, and declares the type as not dynamic.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public final class RendezVousAllocator implements IWDAllocateur {
   @Override
   public final WDObjet creerInstance() {
      return new WDRendezVous();
   }

   @Override
   public final Class getClasseWD() {
      return WDRendezVous.class;
   }

   @Override
   public final int getTypeWL() {
      return 111;
   }

   @Override
   public final boolean isDynamique() {
      return false;
   }
}
