/*
 * Declares only getName, for objects that expose a string name.
 */
package fr.pcsoft.wdjava.ui.champs;

public interface NamedElement
{
	String getName();
}
