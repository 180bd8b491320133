/*
 * Sends layer, layout-transition, dialog-touch and async-task calls straight to the View,
 * ViewGroup, Activity and AsyncTask methods. These replace the base-class no-ops and the
 * ObjectException throws in setLayerType and getLayerType.
 */
package fr.pcsoft.wdjava.m.compat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.exception.ObjectException;

public class HoneycombCompat extends GingerbreadCompat {

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final <T> void executeTask(final AsyncTask task, final T... params) {
		// Runs the task on the shared thread-pool executor rather than through the plain execute
		// call the base class uses.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void setSoftwareLayer(final View v) {
		v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void setLayerType(final View view, final int layerType) throws ObjectException {
		// The null Paint argument applies the layer type without a custom paint.
		view.setLayerType(layerType, null);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void setHardwareLayer(final View v) {
		v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void removeLayoutTransition(final ViewGroup v) {
		v.setLayoutTransition(null);
	}

	@Override
	public final void setFinishOnTouchOutside(final Activity a) {
		// Passing false keeps the activity open when the user touches outside its window.
		a.setFinishOnTouchOutside(false);
	}

	@Override
	public final int getLayerType(View view) throws ObjectException {
		return view.getLayerType();
	}
}
