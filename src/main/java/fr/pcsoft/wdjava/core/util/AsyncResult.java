/*
 * Runs a CallableTask with one retry when memory runs out. CallableTask.run only catches
 * Exception, so an OutOfMemoryError from call() reaches this run. On that error the project is
 * told memory is saturated, a debug line is logged and a garbage collection is requested. The task
 * then runs again through runUnsafe, and a second OutOfMemoryError is reported as a localized
 * error instead of being thrown.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;

public abstract class AsyncResult<T> extends CallableTask<T>
{
	private static final String[] strings;
	static
	{
		strings = new String[]
		{
			decode(toCharBuffer("")),
			decode(toCharBuffer(""))
		};
	}

/**
 * Rebuilds a text by XORing each char with one of five constants chosen by its index modulo 5,
 * then interns the result.
 */
private static String decode(char[] source)
{
  for(int i = 0, len = source.length; len>i; i++)
  {
    char c = source[i];
    switch(i % 5)
    {
      case 0: c^=0x5A;break;
      case 1: c^=0x34;break;
      case 2: c^=0x14;break;
      case 3: c^=0x68;break;
      default: c^=0x11;break;

    }
    source[i] = c;
  }
  return new String(source).intern();
}

/**
 * A one-char text gets an extra XOR before decode applies its own XOR at index 0.
 */
private static char[] toCharBuffer(String text)
{
  final char[] buffer = text.toCharArray();
  if(buffer.length == 1)buffer[0] = (char) (buffer[0]^'\u0011');
  return buffer;
}

//Methods
	public void runUnsafe()
	{
		super.run();
	}
	@Override
	public void run()
	{
		try
		{
			super.run();
		}
		catch(final OutOfMemoryError e)
		{
			WDProjet.getInstance().notifSaturationMemoire();
			DebugLog.log(strings[1]);
			System.gc();
			try
			{
				// runUnsafe calls the base run directly, so the retry is not wrapped again and
				// cannot loop.
				runUnsafe();
			}
			catch (final OutOfMemoryError e1)
			{
				WDErreurManager.reportError(LocalizedMessages.getMessageNoArgs(strings[0]));
			}
		}
	}

}
