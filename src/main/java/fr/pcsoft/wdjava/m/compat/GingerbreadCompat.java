/*
 * Reads the application's native library directory from its ApplicationInfo instead of throwing
 * ObjectException as the base class does.
 */
package fr.pcsoft.wdjava.m.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.exception.ObjectException;

public class GingerbreadCompat extends FroyoCompat {

	@Override
	public final String getNativeLibraryDir() throws ObjectException {
		// An empty string is returned when the context provides no ApplicationInfo.
		String sResult = "";
		final Context context = WDAppManager.getContext();
		final ApplicationInfo applicationInfo = context.getApplicationInfo();
		if (applicationInfo != null) {
			sResult = applicationInfo.nativeLibraryDir;
		}
		return sResult;
	}
}
