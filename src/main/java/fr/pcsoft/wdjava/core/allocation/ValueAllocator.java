package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/**
 * Allocation d'une DateHeure depuis sa chaîne "AAAAMMJJHHMMSSmmm".
 */
public final class ValueAllocator
{
	/**
	 * Expects the 17-character AAAAMMJJHHMMSSmmm layout described above.
	 */
	public static WDObjet allocate(String valeur)
	{
		return new WDDateHeure(valeur);
	}
}
