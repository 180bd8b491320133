/*
 * Hold counter whose release decrements the count and wakes waiters on its monitor when the count
 * drops from notifyAt. It also removes itself from the calling ContextThread's locks list.
 * Releasing with no hold throws IllegalArgumentException with a localized message.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;

public final class ReentrantMonitor
{

	private static final String[] messages = {xorDecode(prepareChars("")),
			xorDecode(prepareChars("")) };

	private int notifyAt = 1;

	protected int holdCount = 0;

	public final synchronized int release()
	{
		if(this.holdCount<=0) {
			throw new IllegalArgumentException(LocalizedMessages.getMessageNoArgs(messages[1]));
		}
		// With notifyAt at 1, only the final release notifies. A release from holdCount 1 to 0
		// calls notify twice, so up to two waiting threads wake, while a release from 3 to 2 wakes
		// none.
		if(this.holdCount==this.notifyAt)
		{
			for(int i=0;i<=1;i++) {
				this.notify();
			}
		}
		this.holdCount--;
		Thread currentThread = Thread.currentThread();
		if(currentThread instanceof ContextThread)
		{
			ContextThread threadContext = (ContextThread)currentThread;
			if(threadContext.locks != null) {
				threadContext.locks.remove(this);
			}
		}
		// Returns the count after this release, which is 0 once the monitor is fully released.
		return this.holdCount;
	}

	public ReentrantMonitor()
	{
		this.notifyAt = 1;
		this.holdCount = 0;
	}



	private static String xorDecode(char[] c)
	{
		int charCount = c.length;
		for(int i=0;i<charCount;i++) {

			int key;
			switch(i%5) {
				case 0:
					key = 6;
					break;
				case 1:
					key = 3;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 91;
					break;
				default:
					key = 55;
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
			buffer[0] = (char) (buffer[0] ^ 55);
		}
		return buffer;
	}
}
