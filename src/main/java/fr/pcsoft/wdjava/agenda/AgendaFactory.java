package fr.pcsoft.wdjava.agenda;

final class AgendaFactory implements ComponentFactory {
    @Override
    public final ObjectRegistry create() {
        return new RegistryEntry();
    }
}
