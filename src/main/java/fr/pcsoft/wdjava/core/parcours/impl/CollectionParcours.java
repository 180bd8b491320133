/*
 * Adapts an IndexedCollection to the indexed loop base: items and size come straight from the
 * wrapped collection.
 */
package fr.pcsoft.wdjava.core.parcours.impl;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.IndexedCollection;

public class CollectionParcours extends IndexedParcours {
    protected IndexedCollection collection = null;

    @Override
    public final WDObjet getItem(int _nIndex) {

        return collection.getElementAt(_nIndex);
    }

    public CollectionParcours(final IndexedCollection _collection, WDObjet _start, WDObjet _end, WDObjet _extraData,boolean _forward,boolean _shared) {
       super(_start, _end, _extraData,_forward,_shared);
        // Assigned after super() returns, so validate() and setup(), which run in the base
        // constructor, still see collection as null.
        collection = _collection;
    }

    @Override
    public final int size() {
       // The long count is narrowed to int, so counts above Integer.MAX_VALUE would wrap.
       return (int) collection.getElementCount();
    }


    @Override
    public void release() {
        super.release();
        collection = null;
    }

}
