/*
 * Converts one raw text value into a typed value; used by ICalParser.split and by property
 * constructors.
 */
package fr.pcsoft.wdjava.agenda;

interface Parser<T> {
    T parse(String input);
}
