package fr.pcsoft.wdjava.core.util;

import java.util.concurrent.Callable;

public abstract class CallableTask<T>
	implements  Runnable, Callable<T>
{
//Members
	private T result = null;
	private Exception error = null;

//Methods
	@Override
	public void run()
	{
		try
		{
			result = call();
		}
		catch(Exception e)
		{
			error = e;
		}
	}
	/**
	 * Retourne le résultat.
	 * <p>
	 * C'est la méthode à appeler après que la tache soit exécutée pour obtenir le résultat.
	 */
	public final T get() throws Exception
	{
		if(error!=null)throw(error);
		return result;
	}
//Inits
	public CallableTask()
	{
		super();
	}

}
