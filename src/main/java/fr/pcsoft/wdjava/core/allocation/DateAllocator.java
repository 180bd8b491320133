package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

/**
 * Allocation d'une date (la date du jour).
 */
public final class DateAllocator
{
	public static WDObjet allocate()
	{
		// A new instance on every call, so callers never share the result.
		return new WDDate();
	}
}
