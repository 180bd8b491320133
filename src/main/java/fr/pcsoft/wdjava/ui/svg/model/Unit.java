package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Units of an SVG length.
 */
public enum Unit
{
	px, em, in, cm, mm, pt, pc, percent;

	/** Unit with the given two-letter name, or null. */
	static Unit getUnitFromName(String name)
	{
		// Only an exact match on the lower-case constant name is found, so "PX" or "%" gives null.
		for (Unit unit : values())
			if (unit.name().equals(name))
				return unit;
		return null;
	}
}
