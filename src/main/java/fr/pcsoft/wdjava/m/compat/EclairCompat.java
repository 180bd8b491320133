/*
 * Replaces two base fallbacks with direct platform calls: real multi-touch pointer counts, and
 * leaving foreground mode while removing its notification.
 */
package fr.pcsoft.wdjava.m.compat;

import android.app.Service;
import android.view.MotionEvent;

public class EclairCompat extends PlatformCompat {

	@Override
	public final int getPointerCount(final MotionEvent event) {
		return event.getPointerCount();
	}

	@Override
	public final void stopServiceForeground(final Service service) {
		service.stopForeground(true);
	}
}
