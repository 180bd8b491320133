package fr.pcsoft.wdjava.core;

/**
 * Variable d'objet dynamique pas encore allouée : toute lecture déclenche une erreur.
 */
public final class WDVarNonAllouee extends WDObjet
{
	/**
	 * Shared single instance; the private constructor keeps it the only one.
	 */
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public String getNomType()
	{
		return "Objet non alloué";
	}
}
