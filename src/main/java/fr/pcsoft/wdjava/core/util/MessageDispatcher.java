/*
 * Runs a nested message loop on the calling thread's queue until a stop condition is met. It
 * fetches each message through a MessageQueue method looked up reflectively by name. The loop ends
 * when a message whose what equals token arrives on the local handler, when the queue yields null,
 * or when a message has no target. tokenCounts, shared and locked by all pumps, records active
 * tokens. Messages for other active tokens are re-queued rather than dispatched. With flag 1 on
 * the main thread, touch events on the window are blocked during the pump and restored afterwards.
 */
package fr.pcsoft.wdjava.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.SparseArray;

import fr.pcsoft.wdjava.core.exception.FatalError;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.thread.MainThreadUtil;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreParams;

import java.lang.reflect.Method;
import java.util.LinkedList;

public final class MessageDispatcher {
	private static Method recycleMethod = null;
	public static int counter = 5500;

	public static void pumpMessages(long delay, int token, int flags,
			WDFenetreParams window) {
		boolean touchBlocked = false;
		boolean touchBlockState = false;

		// The touch block only applies on the main thread; window defaults to the context's
		// current window.
		if ((flags & 1) > 0) {
			touchBlocked = MainThreadUtil.isMainThread();
		}

		if (touchBlocked) {
			if (window == null) {
				window = WDAppelContexte.getContexte().getCurrentWindow();
			}

			if (window != null) {
				touchBlockState = window.isBloqueTouchEvent();
				window.setBloqueTouchEvent(true);
			}

		}

		LinkedList<Message> deferredMessages = null;
		int unqueuedIndex;
		Message message;

		final Handler localHandler = getHandler();
		TokenCounter tokenCount;

		try {
			// A second pump on the same token increments its counter instead of registering a new
			// entry, so only the outermost stop removes the key.
			synchronized (tokenCounts) {
				tokenCount = tokenCounts.get(token);
				if (tokenCount != null) {
					tokenCount.count++;
				} else {
					tokenCounts.put(token, new TokenCounter());
				}
			}

			Method getNextMessage=null;

			final MessageQueue messageQueue = Looper.myQueue();
			
			try
			{
				// If the lookup fails, getNextMessage stays null and the invoke below throws. That
				// exception is reported and ends the loop.
				getNextMessage = MessageQueue.class.getDeclaredMethod(strings[2],(Class<?>[]) null);
				getNextMessage.setAccessible(true);
			}
			catch (final NoSuchMethodException e)
			{
				WDErreurManager.reportError(LocalizedMessages.getMessage(strings[0]));
			}
		
			// A negative delay is used as its absolute value, and a zero delay posts nothing.
			if (delay != 0) {
				localHandler.postDelayed(new MessageRunnable(localHandler, token),
						Math.abs(delay));
			}

			messageLoop:
			while (true) {
				try {
					message = (Message) getNextMessage.invoke(messageQueue);
				} catch (Exception e2) {
					WDErreurManager.reportException(e2);
					break;
				}

				if (message != null) {
					if (message.getTarget() == null) {
						break messageLoop;
					}
					unqueuedIndex=-1;
					// Only messages sent to this thread's handler can be token messages; other
					// targets are always dispatched.
					if (message.getTarget() == localHandler) {
						synchronized (tokenCounts) {
							unqueuedIndex=tokenCounts.indexOfKey(message.what);
						}
					}
					if (unqueuedIndex < 0) {
						// With flag 2 set, messages whose what is 1108 are copied and held back,
						// then re-sent after the loop. The copy is needed because the original is
						// recycled at once.
						if ((message.what != 1108) || ((flags & 2) <= 0)) {
							try{
								message.getTarget().dispatchMessage(message);
							}
							catch(StackOverflowError e)
							{
								DebugLog.log(strings[1],null);
							}
							catch(FatalError e)
							{
								DebugLog.log(strings[3],null);
							};
							recycleMessage(message);
						} else {
							if (deferredMessages == null) {
								deferredMessages = new LinkedList<Message>();
							}
							deferredMessages.add(Message.obtain(message));
							recycleMessage(message);
						}
                    }
                    else
					{
						// Each matching stop message pops one nesting level. With a count above 1
						// it decrements; otherwise it removes the token. Either way this pump
						// exits.
						if (message.what == token) {
							synchronized (tokenCounts) {
								TokenCounter currentCounter = tokenCounts.get(message.what);
								if (currentCounter != null)
									if (currentCounter.count > 1) {
										currentCounter.count--;
										break messageLoop;
									}

								tokenCounts.remove(message.what);
								break messageLoop;
							}
						}
						// Remettre le message dans la file.
						localHandler.sendMessage(Message.obtain(message));
						recycleMessage(message);

					}

				} else {
					break messageLoop;
				}

			}

		} finally {
			// Deferred messages are re-sent in arrival order, so their handlers run only after
			// this pump returns.
			if ((deferredMessages != null) && (!deferredMessages.isEmpty())) {
				while (deferredMessages.size() > 0) {
					deferredMessages.poll().sendToTarget();
				}
			}

			if ((touchBlocked) && (window != null))
				window.setBloqueTouchEvent(touchBlockState);
		}
	}

	/**
	 * From Lollipop on, recycling goes through a method found by reflection at class load;
	 * otherwise the public recycle is used.
	 */
	private static final void recycleMessage(Message m)
	{
		if (recycleMethod != null)
			try {
				recycleMethod.invoke(m);
			} catch (final Exception e) {
				DebugLog.log(strings[4],e);
			}
		else
			m.recycle();
	}

	private static final SparseArray<TokenCounter>tokenCounts=new SparseArray<TokenCounter>();
	public final static ThreadLocal<Handler> threadHandler=new ThreadLocal<Handler>();
	private final static String strings[];
	
	/**
	 * Returns one Handler per thread, created lazily after making sure that thread has a Looper.
	 */
	public final synchronized static Handler getHandler()
	{
		Handler handler=threadHandler.get();
		if(handler==null)
		{
			prepareLooper();
			handler=new Handler();
			threadHandler.set(handler);
		}
		return handler;
	};

	static {
		// The five strings are built once at class load: toMaskedChars XORs a lone character, then
		// decodeChars XORs each character by its index modulo 5 and interns the result.
		strings=new String[]{decodeChars(toMaskedChars("")),decodeChars(toMaskedChars("")),decodeChars(toMaskedChars("")),decodeChars(toMaskedChars("")),decodeChars(toMaskedChars(""))};
		if(SdkUtils.isSdkAtLeast(AndroidVersion.LOLLIPOP))
		{
	    	try
			{
	    		recycleMethod = Message.class.getDeclaredMethod(decodeChars(toMaskedChars("")), (Class<?>[]) null);
				recycleMethod.setAccessible(true);
			}
			catch (final NoSuchMethodException e)
			{
				WDErreurManager.reportError(LocalizedMessages.getMessage(strings[0]));
			}
		};
		
	};
	
    /**
     * Ids start after 5500; once counter reaches Integer.MAX_VALUE the next call returns 5500
     * instead of overflowing.
     */
    public final synchronized static int nextId(){
    	if(counter == Integer.MAX_VALUE){
    		counter = 5500;
    	}else{
    		counter++;
    	}
		return counter;
	}
	
	/**
	 * The main thread already has a Looper; any other thread without one gets a new one so a
	 * Handler can be created on it.
	 */
	public final static void prepareLooper(){
		if(!MainThreadUtil.isMainThread() && Looper.myLooper()==null){
			Looper.prepare();
		}		
	}

	private static String decodeChars(char[] chars)
	{
		for(int i=0;chars.length>i;i++)
		{
			switch(i%5)
			{
				case 0:
					chars[i]=(char)(chars[i]^29);
					break;
				case 1:
					chars[i]=(char)(chars[i]^79);
					break;
				case 2:
					chars[i]=(char)(chars[i]^22);
					break;
				case 3:
					chars[i]=(char)(chars[i]^51);
					break;
				default:
					chars[i]=(char)(chars[i]^95);
			};
		};
		return new String(chars).intern();
	}

	private static char[] toMaskedChars(String s)
	{
		char[] chars=s.toCharArray();
		if(chars.length==1)
		{
			chars[0]=(char)(chars[0]^0x5F);
		};
		return chars;
	}
};
