/*
 * Helpers for running work on the Android main thread through one lazily created MainHandler.
 * runOnMainAndWait blocks a background caller until the task is notified and then returns the
 * task's result. runOrPost runs the task inline when already on the main thread and posts it
 * otherwise. postTaskOrFront queues a Message either at the front of the queue or behind pending
 * ones.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Looper;
import android.os.Message;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.util.WaitableTask;

import java.util.LinkedList;

public final class MainThreadUtil
{
	private static final String placeholder = xorDecode(prepareChars(""));

	private static MainHandler mainHandler = null;
	private static LinkedList<Object> pendingTasks = null;

	public static <T> T runOnMainAndWait(WaitableTask<T> task)
	{
		T result = null;
		if(isMainThread()) {
			task.run();
		} else {
			try {
				// Holding the task's monitor while posting means any notify on it, which needs
				// that monitor, can only come once wait has started. The task is posted with a 50
				// ms delay.
				synchronized(task) {
					MainHandler handler = getMainHandler();

					handler.postDelayed(task,50);
					task.wait();
				}
			} catch(InterruptedException e) {
				// Interrupted while waiting for the main thread: no result
				return result;
			}
		}
		try
		{
			// Reached on both paths. An exception from task.get goes to WDErreurManager, and the
			// result stays null.
			result = task.get();
		} catch(Exception e) {
			WDErreurManager.handleError(e);
		}
		return result;
	}

	public static void postTask(Runnable task)
	{
		postTaskOrFront(task, false);
	}

	public static void postTaskOrFront(Runnable task, boolean front)
	{
				MainHandler handler = getMainHandler();
				Message mainThreadTask = Message.obtain(handler, task);
				// Every message sent here carries what=1108, with the Runnable as its callback.
				mainThreadTask.what = 1108;
				if(front) {
					handler.sendMessageAtFrontOfQueue(mainThreadTask);
				} else {
					handler.sendMessageDelayed(mainThreadTask,0);
				}
	}

	/**
	 * Created on first use; every handler returned here targets the main Looper.
	 */
	public static final MainHandler getMainHandler()
	{
		if(mainHandler == null)
		{
			mainHandler = new MainHandler();
		}
		return mainHandler;
	}

	public static void runOrPost(Runnable task)
	{
		if(isMainThread()) {
			task.run();
		} else {
			getMainHandler().post(task);
		}
	}

	public static final boolean isMainThread()
	{
		// Compares the main Looper's thread with the caller's thread, so the answer depends on
		// which thread calls.
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}


	private static String xorDecode(char[] c)
	{
		int charCount = c.length;
		for(int i=0;i<charCount;i++) {

			int key;
			switch(i%5) {
				case 0:
					key = 19;
					break;
				case 1:
					key = 72;
					break;
				case 2:
					key = 42;
					break;
				case 3:
					key = 36;
					break;
				default:
					key = 78;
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
			buffer[0] = (char) (buffer[0] ^ 78);
		}
		return buffer;
	}
}
