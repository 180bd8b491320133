package fr.pcsoft.wdjava.agenda;

final class AlarmFactory implements ItemFactory2 {
    @Override
    public final ComponentProperty create(String name, StringMap map) {
        return new ContentProperty(name, map);
    }
}
