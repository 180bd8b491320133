/*
 * Builds an AgendaDefaultDate from raw property text and its parameters.
 */
package fr.pcsoft.wdjava.agenda;

final class DefaultDateFactory implements PropertyFactory {
    @Override
    public final ComponentProperty create(String text, StringMap params) {
        return new AgendaDefaultDate(text, params);
    }
}
