/*
 * Property holding the items parsed from comma-separated text, kept in their original order.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.LinkedList;
import java.util.List;

abstract class ItemList<T> extends ComponentProperty<T> {
    protected List<T> items = new LinkedList();

    public ItemList() {
    }

    public ItemList(String text, StringMap params) {
        this();
        this.parameters = params;
        // getConverter is called from this constructor before subclass fields are initialised, so
        // implementations must not depend on them.
        for (Object item : ICalParser.split(text, ',', getConverter())) {
            this.items.add((T) item);
        }
    }
}
