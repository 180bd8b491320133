package fr.pcsoft.wdjava.contact;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

/**
 * Allocateur des éléments des tableaux d'objets (sources, adresses, téléphones) : une instance
 * neuve de la classe.
 */
public final class WDAllocateurObjet implements IWDAllocateur
{
	private final Class<? extends WDObjet> classe;

	/**
	 * The class needs an accessible constructor without arguments, because creerInstance calls
	 * newInstance on it.
	 */
	public WDAllocateurObjet(Class<? extends WDObjet> classe)
	{
		this.classe = classe;
	}

	@Override
	public WDObjet creerInstance()
	{
		try
		{
			// Reflection failures are rethrown as an unchecked IllegalStateException.
			return classe.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Class getClasseWD()
	{
		return classe;
	}

	@Override
	public int getTypeWL()
	{
		return 111;
	}

	@Override
	public boolean isDynamique()
	{
		return false;
	}
}
