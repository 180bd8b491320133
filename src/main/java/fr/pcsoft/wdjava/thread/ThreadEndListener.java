/*
 * Callback that ContextThread.run invokes on each registered listener as the thread finishes.
 */
package fr.pcsoft.wdjava.thread;

public abstract interface ThreadEndListener
{
	public abstract void onEnd();
}
