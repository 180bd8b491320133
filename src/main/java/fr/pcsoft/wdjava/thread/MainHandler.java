/*
 * Handler bound to the main Looper, so anything posted through it runs on the Android main thread.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler 
{
	public MainHandler() 
	{
		super(Looper.getMainLooper());
	}
}
