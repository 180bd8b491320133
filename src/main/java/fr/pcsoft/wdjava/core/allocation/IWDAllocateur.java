package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Crée les éléments d'un tableau ou d'une collection.
 */
public interface IWDAllocateur
{
	/**
	 * Creates one element each time the array or collection needs one.
	 */
	WDObjet creerInstance();

	Class getClasseWD();

	int getTypeWL();

	boolean isDynamique();
}
