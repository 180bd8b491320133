package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base des variables simples (chaîne, numériques, booléen, dates) : une valeur unique qui se
 * remet à zéro et se convertit dans les autres types.
 */
public abstract class WDVariableBase extends WDObjet
{
	@Override
	public abstract void razVariable();

	@Override
	public void release()
	{
		// Releasing a simple variable only resets its value.
		razVariable();
	}

	public String getDate()
	{
		// The string form is read again as a date, so the result is whatever WDDate takes from it.
		return new WDDate(getString()).getString();
	}

	public String getHeure()
	{
		return new WDHeure(getString()).getString();
	}

	public String getDateHeure()
	{
		return new WDDateHeure(getString()).getString();
	}

	public long getDuree()
	{
		return getLong();
	}
}
