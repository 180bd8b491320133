/*
 * Holds a single boolean that reads as 1 or 0 in numeric and string form, and is false when built
 * without argument or reset.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Booléen WLangage : vaut 1 (Vrai) ou 0 (Faux) dans les calculs et les chaînes.
 */
public class WDBooleen extends WDVariableBase
{
	private boolean valeur = false;

	public WDBooleen()
	{
	}

	public WDBooleen(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public String getNomType()
	{
		return "Booléen";
	}

	@Override
	public boolean isBooleen()
	{
		return true;
	}

	@Override
	public boolean getBoolean()
	{
		return valeur;
	}

	@Override
	public double getDouble()
	{
		return valeur ? 1 : 0;
	}

	@Override
	public String getString()
	{
		return valeur ? "1" : "0";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// Goes through getValeur() first, so a wrapped value is read from its target, and that
		// object's own getBoolean decides the truth.
		this.valeur = valeur.getValeur().getBoolean();
	}

	@Override
	public void setValeur(String valeur)
	{
		// True exactly when DecimalParser.parse returns a nonzero number, so "0" gives false and
		// "2" gives true.
		this.valeur = DecimalParser.parse(valeur) != 0;
	}

	@Override
	public void setValeur(boolean valeur)
	{
		this.valeur = valeur;
	}

	@Override
	public void razVariable()
	{
		valeur = false;
	}
}
