/*
 * Holds a named list of property bindings that can be torn down in one call. release() drops the
 * name. For each binding it clears and drops the weak owner reference, drops the property and
 * empties the item list. It then empties and drops the list itself.
 */
package fr.pcsoft.wdjava.core.binding;

import java.util.LinkedList;

public final class BindingGroup implements INamedReleasable {
   private String           name;

   private LinkedList<PropertyBinding> bindings;

   private boolean   active  = true;

   @Override
   public final void release() {
      name = null;
      // Each field is null-checked before use and set to null after, so a second release() call
      // does nothing.
      if (bindings != null) {
         for (PropertyBinding binding : bindings) {
            if (binding.owner != null) {
               binding.owner.clear();
               binding.owner = null;
            }
            binding.property = null;
            if (binding.items != null) {
               for (Object o : binding.items) {
               }
               binding.items.clear();
               binding.items = null;
            }
         }
         bindings.clear();
         bindings = null;
      }

   }

   public BindingGroup(String sName) {
      name = sName;
   }

   @Override
   public final String getName() {
      return name;
   }
}
