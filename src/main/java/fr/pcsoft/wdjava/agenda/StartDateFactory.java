/*
 * Builds an AgendaStartDate from raw property text and its parameters.
 */
package fr.pcsoft.wdjava.agenda;

final class StartDateFactory implements PropertyFactory {
    @Override
    public final ComponentProperty create(String text, StringMap params) {
        return new AgendaStartDate(text, params);
    }
}
