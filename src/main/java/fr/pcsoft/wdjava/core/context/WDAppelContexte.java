package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.thread.ThreadContext;

/**
 * Donne le contexte d'exécution du thread courant : celui du thread WLangage, ou celui du thread
 * principal.
 */
public final class WDAppelContexte
{
	private static final WDContexte principal = new WDContexte();

	public static WDContexte getContexte()
	{
		Thread t = Thread.currentThread();
		// Every thread that is not a ThreadContext, the UI thread included, shares the single
		// principal context.
		return t instanceof ThreadContext ? ((ThreadContext) t).getContext().get(WDContexte.class) : principal;
	}
}
