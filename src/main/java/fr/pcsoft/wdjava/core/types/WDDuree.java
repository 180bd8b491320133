/*
 * Holds a signed millisecond count and splits it into days, hours, minutes, seconds and
 * milliseconds by integer division and remainder.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Durée WLangage, en millisecondes ; chaque composante (jours, heures...) porte le signe de la durée.
 */
public class WDDuree extends WDVariableBase
{
	private long duree;

	public WDDuree(long millisecondes)
	{
		duree = millisecondes;
	}

	@Override
	public String getNomType()
	{
		return "Durée";
	}

	@Override
	public String getString()
	{
		return String.valueOf(duree);
	}

	@Override
	public double getDouble()
	{
		return duree;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Reads through getValeur() so a wrapper gives its target's value.
		duree = valeur.getValeur().getLong();
	}

	@Override
	public void setValeur(String valeur)
	{
		// The cast truncates any fractional part of the parsed number toward zero.
		duree = (long) fr.pcsoft.wdjava.core.DecimalParser.parse(valeur);
	}

	@Override
	public void razVariable()
	{
		duree = 0;
	}

	@Override
	public long getDuree()
	{
		return duree;
	}

	public boolean isNegative()
	{
		return duree < 0;
	}

	public int getDays()
	{
		// Java's / and % truncate toward zero, so every component keeps the sign: -90061001 ms
		// gives -1 day, -1 hour, -1 minute, -1 second and -1 ms.
		return (int) (duree / 86400000L);
	}

	public int getHours()
	{
		return (int) (duree / 3600000L % 24);
	}

	public int getMinutes()
	{
		return (int) (duree / 60000L % 60);
	}

	public int getSeconds()
	{
		return (int) (duree / 1000L % 60);
	}

	public int getMillis()
	{
		return (int) (duree % 1000);
	}
}
