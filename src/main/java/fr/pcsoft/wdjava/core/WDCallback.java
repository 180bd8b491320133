package fr.pcsoft.wdjava.core;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * Procédure de la fenêtre courante désignée par son nom (procédure "fWD_" + nom de la classe générée).
 */
public final class WDCallback
{
	private final Object m_cible;
	private final Method m_procedure;

	private WDCallback(Object cible, Method procedure)
	{
		m_cible = cible;
		m_procedure = procedure;
	}

	/**
	 * @return la procédure nommée de la fenêtre courante, ou null si la fenêtre n'en a pas.
	 */
	public static WDCallback fromName(String sNom)
	{
		Object fenetre = WDAppelContexte.getContexte().getFenetreCourante();
		if (fenetre != null)
		{
			// Only public methods are searched, inherited ones included, and the name is compared
			// without regard to case. The first match wins.
			for (Method m : fenetre.getClass().getMethods())
			{
				if (m.getName().equalsIgnoreCase("fWD_" + sNom))
				{
					return new WDCallback(fenetre, m);
				}
			}
		}
		return null;
	}

	public int getParameterCount()
	{
		return m_procedure.getParameterTypes().length;
	}

	public Object execute(WDObjet[] parametres)
	{
		try
		{
			// The array is spread as the arguments, so its length must equal getParameterCount.
			return m_procedure.invoke(m_cible, (Object[]) parametres);
		}
		catch (Exception e)
		{
			// Argument errors and exceptions raised by the procedure both reach the caller wrapped
			// in a RuntimeException.
			throw new RuntimeException(e);
		}
	}
}
