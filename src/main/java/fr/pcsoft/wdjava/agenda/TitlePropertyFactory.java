/*
 * PropertyFactory that wraps the given string and parameter map in a new TitleProperty.
 */
package fr.pcsoft.wdjava.agenda;

final class TitlePropertyFactory implements PropertyFactory {
    @Override
    public final ComponentProperty create(String name, StringMap map) {
        return new TitleProperty(name, map);
    }
}
