/*
 * Factory whose create always returns a new AppointmentExporter as the calendar component.
 */
package fr.pcsoft.wdjava.agenda;

final class DefaultComponentAllocator implements ComponentFactory {
    @Override
    public final CalendarComponent create() {
        return new AppointmentExporter();
    }
}
