/*
 * Wraps a Java string in a new WDChaine holding that value.
 */
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * Allocation d'une chaîne.
 */
public final class ChaineAllocator
{
	public static WDChaine allocate(String valeur)
	{
		return new WDChaine(valeur);
	}
}
