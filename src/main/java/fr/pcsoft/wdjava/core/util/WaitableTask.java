/*
 * Notifies all waiters on the task's monitor after run ends, even when call threw.
 */
package fr.pcsoft.wdjava.core.util;

public abstract class WaitableTask<T> extends CallableTask<T>
{

//Methods
	@Override
	public void run()
	{
		try
		{
		super.run();
		}
		finally
		{
			synchronized(this)
			{
				notifyAll();
			}
		}
	}

}
