/*
 * Property holding a single value. Built from text, it parses the value with the subclass
 * converter; built without text, it takes the subclass default.
 */
package fr.pcsoft.wdjava.agenda;

abstract class ValueProperty<T> extends ComponentProperty<T> {
    protected T value;

    public ValueProperty() {
        // defaultValue and getConverter run from these constructors before subclass fields are
        // initialised, so they must not rely on them.
        this.setValue(this.defaultValue());
    }

    protected ValueProperty(String text, StringMap params) {
        this.parameters = params;
        this.setValue(this.getConverter().parse(text));
    }

    public void setValue(T value) {
        this.value = value;
    }

    protected abstract T defaultValue();

    public final T getValue() {
        return this.value;
    }
}
