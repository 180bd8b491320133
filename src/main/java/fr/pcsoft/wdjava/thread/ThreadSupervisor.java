/*
 * Receives supprimerThread from ThreadRegistry.unregister when a thread that has this supervisor
 * is unregistered.
 */
package fr.pcsoft.wdjava.thread;

public abstract interface ThreadSupervisor
{
	public abstract void supprimerThread(ThreadContext threadContext);
}
