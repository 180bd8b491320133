/*
 * Contract for objects that expose a name and can free their references on demand, plus one shared
 * string constant.
 */
package fr.pcsoft.wdjava.core.binding;

import fr.pcsoft.wdjava.core.allocation.ChaineAllocator;
import fr.pcsoft.wdjava.core.types.WDChaine;

public interface INamedReleasable {
    static final WDChaine MARKER=ChaineAllocator.allocate("###");
   public String getName();

   public void release();
}
