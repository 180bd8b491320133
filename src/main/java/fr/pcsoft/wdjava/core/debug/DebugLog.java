/*
 * Writes framework messages to the Android log under one tag, at debug, info, warning or error
 * level. The other methods are aliases that forward to one of these levels.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Traces du framework dans le journal Android.
 */
public final class DebugLog
{
	private static final String TAG = "WDJava";

	public static void log(String message)
	{
		// String.valueOf turns a null message into the text "null".
		Log.d(TAG, String.valueOf(message));
	}

	public static void log(String message, Throwable e)
	{
		Log.d(TAG, String.valueOf(message), e);
	}

	public static void logMessage(String message)
	{
		Log.i(TAG, String.valueOf(message));
	}

	public static void warn(String message)
	{
		Log.w(TAG, String.valueOf(message));
	}

	public static void logWarning(String message, Throwable e)
	{
		Log.w(TAG, String.valueOf(message), e);
	}

	public static void error(String message)
	{
		Log.e(TAG, String.valueOf(message));
	}

	public static void error(String message, Throwable e)
	{
		Log.e(TAG, String.valueOf(message), e);
	}

	public static void logError(String message)
	{
		error(message);
	}

	public static void logError(String message, Throwable e)
	{
		error(message, e);
	}

	public static void logException(String message, Throwable e)
	{
		error(message, e);
	}

	/**
	 * fail only logs the message; it does not stop the caller.
	 */
	public static void fail(String message)
	{
		error(message);
	}

	/**
	 * Trace une erreur si la condition attendue est fausse.
	 */
	public static void check(boolean condition, String message)
	{
		// check does not throw: a false condition only logs the message at error level, and
		// execution continues.
		if (!condition)
		{
			error(message);
		}
	}

	public static void assertTrue(boolean condition, String message)
	{
		check(condition, message);
	}

	public static void verify(boolean condition, String message)
	{
		check(condition, message);
	}
}
