package fr.pcsoft.wdjava.agenda;

final class JournalFactory implements PropertyFactory {
    @Override
    public final ComponentProperty create(String name, StringMap map) {
        return new TitleProperty(name, map);
    }
}
