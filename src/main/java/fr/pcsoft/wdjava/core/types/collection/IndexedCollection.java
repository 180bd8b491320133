package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Collection dont les éléments se lisent par indice (de 0 à getElementCount()-1).
 */
public interface IndexedCollection
{
	/**
	 * 0-based, unlike the 1-based get() of the collections.
	 */
	WDObjet getElementAt(int indice);

	long getElementCount();
}
