/*
 * Unicode string that differs from WDChaine only by its type name; its String constructor uses
 * WDChaine's null handling.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne Unicode.
 */
public class WDChaineU extends WDChaine
{
	public WDChaineU()
	{
	}

	public WDChaineU(String valeur)
	{
		super(valeur);
	}

	@Override
	public String getNomType()
	{
		return "Chaîne Unicode";
	}
}
