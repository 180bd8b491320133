/*
 * Runs a task on the calling thread and, if the task has not signalled completion by then, pumps
 * messages until its message id arrives. execute takes a fresh id, calls compute, and waits unless
 * done is already set. notifyResult sends that id to the chosen handler, which ends the wait. Any
 * exception from compute or the pump is kept in error and rethrown by execute after done is set.
 * runOnHandler posts an UpdateRunnable to this task's handler or to the main handler.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Message;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.thread.MainThreadUtil;

public abstract class HandlerTask<T>
{
	public HandlerTask()
	{
		super();
	}
//Members
	private static final String key;
	static
	{
		char[] cs = "".toCharArray();
		if(cs.length==1)cs[0] = (char) (cs[0]^0x55);
		for(int i = 0, len = cs.length; len>i; i++)
		{
			char c = cs[i];
			switch(i%5)
			{
			case 0:c^=0x57;break;
			case 1:c^=0x5F;break;
			case 2:c^=0x7E;break;
			case 3:c^=0x71;break;
			default:c^=0x55;break;
			}
			cs[i] = c;
		}
		key = new String(cs).intern();
	}

	/**
	 * Captured when the task is constructed, so it describes the creating thread, not the thread
	 * that later calls execute.
	 */
	private final boolean mainThread = MainThreadUtil.isMainThread();
	private int messageId = -1;
	private boolean done = false;
	public Exception error = null;
	private T result = null;
	public Handler handler = null;
	private boolean reportErrors = false;

//Methods
	/**
	 * Ex&eacute;cute la tache dans le thread courant puis, si elle n'est
	 * pas encore termin&eacute;e, attend son message de fin.
	 * @throws Exception L'erreur survenue pendant l'ex&eacute;cution.
	 */
	public final void execute() throws Exception
	{
	  try {
	    if (!mainThread)
	      this.handler = MessageDispatcher.getHandler();
	    messageId = MessageDispatcher.nextId();
	    compute();
	    // compute may already have finished and signalled, in which case waiting on the pump is
	    // skipped.
	    if (!done) {
	      MessageDispatcher.pumpMessages(0L, messageId, 3, null);
	    }
	  } catch (Exception e) {
	    this.error = e;
	  }
	  this.done = true;
	  if (this.error != null) throw this.error;
	}
	/**
	 * M&eacute;thode &agrave; red&eacute;finir pour ex&eacute;cuter la
	 * tache dans le thread courant.
	 */
	public abstract void compute();

	public final void notifyResult()
	{
	  if (!done)
	  {
	    if (!reportErrors) {
	      // The message id must match the one execute waits on, so notifyResult is only meaningful
	      // after execute has assigned messageId.
	      Message msg = Message.obtain(handler != null ? handler : MessageDispatcher.getHandler(), messageId);
	      msg.sendToTarget(); } else {
	      if (error != null)
	        WDErreurManager.reportException(error);
	      this.done = true;
	    }
	  }
	}
	public final void runOnHandler()
	{
	  this.result = null;
	  Handler h = handler != null ? handler : MainThreadUtil.getMainHandler();
	  h.post(new UpdateRunnable(this));
	}
}
