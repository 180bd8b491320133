/*
 * Creates an empty component of type T; ICalParser calls create when it opens a matching block.
 */
package fr.pcsoft.wdjava.agenda;

interface ComponentFactory<T extends CalendarComponent> {
    T create();
}
