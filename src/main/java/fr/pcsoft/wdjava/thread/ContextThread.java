/*
 * Base for worker threads that carry a lazily created ContextHolder, are tracked by ThreadRegistry
 * and compare equal by thread name. run does the thread's cleanup: it releases each
 * ReentrantMonitor left in locks and notifies the end listeners. If this thread was marked
 * pendingFinish and no registered thread still is, it stops the local service and asks the project
 * to check for application end. The finally block then unregisters the thread and drops its
 * references.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ContextHolder;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.service.LocalService;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.util.LinkedList;
import java.util.List;

public abstract class ContextThread extends Thread implements ThreadContext
{
	private static final String[] messages = {xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
	};

	/**
	 * Scanned by ThreadRegistry.hasPendingThread. run clears it before that scan, because this
	 * thread is still registered then and would otherwise count itself.
	 */
	boolean pendingFinish;
	ThreadSupervisor supervisor;
	LinkedList locks;
	public List<ThreadEndListener> endListeners;
	private ContextThread parent;
	private WDHF_Contexte database;
	private ContextHolder context;


	@Override
	public void run()
	{
		try
		{
			if (this.locks != null)
			{
				// removeLast takes each monitor out of the list, and release also removes one
				// further occurrence of the same monitor from this list, since it runs on this
				// thread.
				while (this.locks.size() > 0)
				{
					((ReentrantMonitor) this.locks.removeLast()).release();
				}
			}
			if(this.endListeners!=null)
			{
				for(ThreadEndListener endListener : this.endListeners)
				{
					endListener.onEnd();
				}
			}
			if (this.pendingFinish)
			{
				this.pendingFinish = false;

				if (!ThreadRegistry.hasPendingThread())
				{
					WDProjet projet = WDProjet.getInstance();
					LocalService localService = projet.getServiceLocal(false);
					if(localService!=null)
					{
						localService.stop();
					}
					projet.checkFinApplication(null);
				}
			}
		}
		finally
		{
			// Runs even if a listener or monitor release throws, so a thread that fails in cleanup
			// is still removed from its supervisor and from the registry.
			ThreadRegistry.unregister(this);
			this.parent = null;
			clearState();
		}
	}


	/**
	 * The context holder is released before it is dropped; a later getContext call would build a
	 * fresh one.
	 */
	private synchronized void clearState(){
		this.supervisor = null;
		this.parent = null;
		if(this.context!=null)
		{
			this.context.release();
			this.context = null;
		}
		this.database = null;
		if(this.locks!=null)
		{
			this.locks.clear();
			this.locks = null;
		}
		if(this.endListeners!=null)
		{
			this.endListeners.clear();
			this.endListeners = null;
		}
	}

	/**
	 * Uses the same position-mod-5 XOR scheme with keys 43, 20, 53, 79 and 28 in position order
	 * 43, 28, 20, 53, 79; prepareChars first XORs a one-char string with 79.
	 */
	private static String xorDecode(char[] c)
	{
		int charCount = c.length;
		for(int i=0;i<charCount;i++) {

			int key;
			switch(i%5) {
				case 0:
					key = 43;
					break;
				case 1:
					key = 28;
					break;
				case 2:
					key = 20;
					break;
				case 3:
					key = 53;
					break;
				default:
					key = 79;
					break;
			}
			c[i] ^= key;
		}
		return new String(c).intern();
	}

	private static char[] prepareChars(String s)
	{
		char[] buffer = s.toCharArray();
		if(buffer.length==1)
		{
			buffer[0] = (char) (buffer[0] ^ 79);
		}
		return buffer;
	}



	@Override
	public final boolean requestEnd(int maxWaiting)
	{
		// Stopping is delegated to the WDContexte held in this thread's context, waiting up to
		// maxWaiting. The thread leaves the registry only when that stop succeeds.
		boolean result = false;
		ContextHolder c = this.getContext();
		WDContexte contexte = c.get(WDContexte.class);
		if(contexte.stopThread(maxWaiting,this))
		{
			ThreadRegistry.unregister(this);
			result = true;
		}
		return result;
	}

	@Override
	public final ContextHolder getContext() {
		if (this.context == null)
		{
			this.context = new ContextHolder();
		}
		return this.context;
	}


	/**
	 * Equality and hashCode both use only the thread name, so they stay consistent with each
	 * other.
	 */
	@Override
	public boolean equals(Object object) {
		boolean result = false;
		if(object instanceof ContextThread)
		{
			ContextThread thread = (ContextThread)object;
			result = thread.getName().equals(this.getName());
		}
		return result;
	}

	@Override
	public int hashCode() {
		return getName().hashCode();
	}


}
