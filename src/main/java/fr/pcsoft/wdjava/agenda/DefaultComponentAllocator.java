package fr.pcsoft.wdjava.agenda;

final class DefaultComponentAllocator implements ComponentFactory {
    @Override
    public final ObjectRegistry create() {
        return new AppointmentExporter();
    }
}
