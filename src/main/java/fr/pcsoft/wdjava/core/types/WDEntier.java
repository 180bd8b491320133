/*
 * Holds a 64-bit long. setValeur chooses a conversion from the source's kind: integers are copied
 * exactly, while other numbers and strings go through a double and are truncated toward zero.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Entier WLangage (sur 8 octets).
 */
public class WDEntier extends WDVariableBase implements WDNumericType
{
	private long valeur = 0;

	public WDEntier()
	{
	}

	public WDEntier(int valeur)
	{
		this.valeur = valeur;
	}

	public WDEntier(long valeur)
	{
		this.valeur = valeur;
	}

	public WDEntier(double valeur)
	{
		// Java's cast truncates toward zero: 2.9 gives 2, -2.9 gives -2, NaN gives 0, and values
		// beyond the long range give Long.MIN_VALUE or Long.MAX_VALUE.
		this.valeur = (long) valeur;
	}

	public WDEntier(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getNomType()
	{
		return "Entier";
	}

	@Override
	public boolean isEntier()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return String.valueOf(valeur);
	}

	@Override
	public long getLong()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		// Integers go through getLong so values above 2^53 keep every digit; other numerics
		// truncate their double, and anything else is parsed from its string.
		this.valeur = v.isEntier() ? v.getLong() : v.isNumerique() ? (long) v.getDouble() : (long) DecimalParser.parse(v.getString());
	}

	@Override
	public void setValeur(String valeur)
	{
		this.valeur = (long) DecimalParser.parse(valeur);
	}

	@Override
	public void setValeur(long valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void setValeur(int valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void razVariable()
	{
		valeur = 0;
	}
}
