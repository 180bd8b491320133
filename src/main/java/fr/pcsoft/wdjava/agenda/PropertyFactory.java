/*
 * Builds a property of type T from its raw text and its parameters.
 */
package fr.pcsoft.wdjava.agenda;

interface PropertyFactory<T extends ComponentProperty> {
    T create(String text, StringMap params);
}
