/*
 * Base of a component property: keeps the owning component and its parameters, while subclasses
 * give the target property, how a value is applied and the parser.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

abstract class ComponentProperty<T> {
    CalendarComponent component;
    protected StringMap parameters = null;

    protected ComponentProperty() {
    }

    protected abstract EWDPropriete getProperty();

    protected abstract void applyTo(WDObjet value);

    protected abstract Parser<T> getConverter();
}
