package fr.pcsoft.wdjava.agenda;

/**
 * Builds a ContentProperty from the value text and its parameter map.
 */
final class ContentPropertyFactory implements PropertyFactory {
    @Override
    public final ComponentProperty create(String name, StringMap map) {
        return new ContentProperty(name, map);
    }
}
