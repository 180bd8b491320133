/*
 * Marker interface with no members, implemented by FontStyle.
 */
package fr.pcsoft.wdjava.ui.text;

public interface FontStyleable {
}
