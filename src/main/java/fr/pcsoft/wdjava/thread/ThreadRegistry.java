/*
 * Static registry of ContextThreads keyed by their lower-cased, normalized names. It unregisters
 * finished threads, detects threads still marked pendingFinish and stops all threads when the
 * project closes. Loading the class registers a ProjectCloseListener with the project, which calls
 * stopAll. The three public methods synchronize on the class, so scans and removals do not
 * overlap.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.util.StringUtils;

import java.util.Collection;
import java.util.HashMap;

public final class ThreadRegistry
{
	private static HashMap threads;

	private static final String prefixKey = xorDecode(prepareChars(""));
	private static final String suffixKey = xorDecode(prepareChars(""));
	public static final String separatorKey = xorDecode(prepareChars(""));


	private static final String[] messages = {xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
			xorDecode(prepareChars("")),
		};

	public static final Object lock = new Object();

	static
	{
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectCloseListener());
	}

	public synchronized static void unregister(ContextThread threadContext)
	{
		// The supervisor is told first and the map entry removed second; a null supervisor or a
		// null map simply skips that step.
		if(threadContext.supervisor != null) {
			threadContext.supervisor.supprimerThread(threadContext);
		}
		// Lower-casing before normalizing makes names that differ only in case, such as "Worker"
		// and "worker", map to one key.
		String key = StringUtils.normalize(threadContext.getName().toLowerCase());
		if(threads!=null)
		{
			threads.remove(key);
		}
	}

	public synchronized static boolean hasPendingThread()
	{
		if(threads!=null)
		{
			for(ContextThread t : (Collection<ContextThread>)threads.values()) {
				if(t.pendingFinish)
				{
					return true;
				}
			}
		}
		return false;
	}

	public synchronized static void stopAll()
	{
		if(threads!=null)
		{
			// The values are copied to an array first, because requestEnd calls unregister, which
			// removes entries from this same map during the loop.
			Object[] array = threads.values().toArray();
			for (int i = 0; i < array.length; i++) {
				ContextThread threadContext = (ContextThread) array[i];
				if (threadContext != null) {
					threadContext.requestEnd(3000);
				}
			}
		}
	}

	/**
	 * Uses the same XOR scheme with keys 43, 100, 127, 67 and 110 by position mod 5; prepareChars
	 * first XORs a one-char string with 110.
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
					key = 100;
					break;
				case 2:
					key = 127;
					break;
				case 3:
					key = 67;
					break;
				default:
					key = 110;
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
			buffer[0] = (char) (buffer[0] ^ 110);
		}
		return buffer;
	}
}
