/*
 * Contract a worker thread offers: its database context, its parent, its ContextHolder, and a
 * request to end that waits up to maxWaiting.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.context.ContextHolder;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public abstract interface ThreadContext
{

	public abstract <T extends WDHF_Contexte> T getDatabase();

	public abstract boolean requestEnd(int maxWaiting);

	public abstract ThreadContext getParent();

	public abstract ContextHolder getContext();
}
