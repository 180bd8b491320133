/*
 * Holds a double. Numeric sources are copied as doubles, others are parsed from their string, and
 * getString prints a plain decimal without exponent.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.StringUtils;

/**
 * Réel WLangage (double).
 */
public class WDReel extends WDVariableBase implements WDNumericType
{
	private double valeur = 0;

	public WDReel()
	{
	}

	public WDReel(double valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public String getNomType()
	{
		return "Réel";
	}

	@Override
	public boolean isReel()
	{
		return true;
	}

	/**
	 * Sans exposant ni zéros inutiles : 2.5 donne "2.5", 3.0 donne "3".
	 */
	@Override
	public String getString()
	{
		if (Double.isNaN(valeur) || Double.isInfinite(valeur))
		{
			// Handled first because BigDecimal.valueOf throws NumberFormatException on NaN and
			// infinities; they print as "NaN", "Infinity" or "-Infinity".
			return String.valueOf(valeur);
		}
		// BigDecimal.valueOf takes the digits of Double.toString, so 0.1 prints "0.1" and 1e20
		// prints "100000000000000000000".
		return StringUtils.formatDouble(valeur);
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
		// getValeur() reaches a wrapper's target before the kind is tested.
		this.valeur = v.isNumerique() ? v.getDouble() : DecimalParser.parse(v.getString());
	}

	@Override
	public void setValeur(String valeur)
	{
		this.valeur = DecimalParser.parse(valeur);
	}

	@Override
	public void setValeur(double valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void razVariable()
	{
		valeur = 0;
	}
}
