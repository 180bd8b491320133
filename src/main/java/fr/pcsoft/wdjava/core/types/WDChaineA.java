package fr.pcsoft.wdjava.core.types;

/**
 * Chaîne Ansi.
 */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
	}

	public WDChaineA(String valeur)
	{
		super(valeur);
	}

	@Override
	public String getNomType()
	{
		return "Chaîne ANSI";
	}
}
