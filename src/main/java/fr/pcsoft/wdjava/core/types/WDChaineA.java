/*
 * Ansi string that differs from WDChaine only by its reported type name.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne Ansi.
 */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
	}

	@Override
	public String getNomType()
	{
		return "Chaîne ANSI";
	}
}
