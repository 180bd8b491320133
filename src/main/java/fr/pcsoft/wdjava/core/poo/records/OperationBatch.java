/*
 * Accumulates Android ContentProviderOperation entries for a record object. The list is created
 * lazily on first request and dropped again on reset or release.
 */
package fr.pcsoft.wdjava.core.poo.records;

import android.content.ContentProviderOperation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.BaseObject;

import java.util.ArrayList;

public abstract class OperationBatch extends BaseObject {

    private ArrayList<ContentProviderOperation> operations = null;


    /**
     * Never returns null: the first call allocates an empty list, and later calls share that list
     * until it is cleared.
     */
    public final ArrayList<ContentProviderOperation> getOperations() {
        if (operations == null) {
            operations = new ArrayList<ContentProviderOperation>();
        }
        return operations;
    }

    public final void clearOperations() {
        if (operations != null) {
            operations.clear();
            // Setting the field to null makes the next getOperations() allocate a fresh list.
            operations = null;
        }
    }

    @Override
    public WDObjet getClone() {
        final OperationBatch wdClone = (OperationBatch) super.getClone();
        if (operations != null) {
            // The clone gets its own list holding the same operation references, so adding to one
            // batch does not change the other.
            wdClone.operations = new ArrayList<ContentProviderOperation>(operations);
        }
        return wdClone;
    }

    @Override
    public void razVariable() {
       clearOperations();
    }

    @Override
    public void release() {
      if (operations != null) {
         operations.clear();
         operations = null;
        }
    }
}
