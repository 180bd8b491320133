/*
 * Sends a message with the stored id to the stored handler when run, so that sending can be queued
 * anywhere a Runnable is accepted.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

final class MessageRunnable implements Runnable
{
	MessageRunnable(Handler phandler, int pwhat)
	{
		super();
	    this.handler = phandler;
	    this.messageId = pwhat;
	}
//Members
	final Handler handler;
	final int messageId;

//Methods
	@Override
	public final void run()
	{
	  Message.obtain(handler, messageId).sendToTarget();
	}

}
