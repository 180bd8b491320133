/*
 * Factory whose create method returns a new RegistryEntry on every call.
 */
package fr.pcsoft.wdjava.agenda;

final class AgendaFactory implements ComponentFactory {
    @Override
    public final CalendarComponent create() {
        return new RegistryEntry();
    }
}
