/*
 * Project listener that ThreadRegistry's static initializer registers. When the project closes, it
 * asks every registered thread to end through ThreadRegistry.stopAll. Any exception from that is
 * logged as a warning, not propagated. Charset-change and low-memory events are ignored.
 */
package fr.pcsoft.wdjava.thread;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class ProjectCloseListener implements EcouteurProjet
{
	private static final String logTag = xorDecode(prepareChars(""));

	@Override
	public final void onCharsetChanged(String newEncoding) {

	}

	@Override
	public final void onFermetureProjet()
	{
		try
		{
			// stopAll gives each thread up to 3000 ms through requestEnd.
			ThreadRegistry.stopAll();
		}catch(Exception e){
			DebugLog.logWarning(logTag, e);
		}
	}

	@Override
	public final void onLowMemory()
	{

	}

	private static String xorDecode(char[] c)
	{
		int charCount = c.length;
		for(int i=0;i<charCount;i++) {

			int key;
			switch(i%5) {
				case 0:
					key = 49;
					break;
				case 1:
					key = 111;
					break;
				case 2:
					key = 40;
					break;
				case 3:
					key = 77;
					break;
				default:
					key = 38;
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
			buffer[0] = (char) (buffer[0] ^ 38);
		}
		return buffer;
	}
}
