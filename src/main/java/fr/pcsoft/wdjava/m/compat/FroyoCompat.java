/*
 * Adds direct access to the external cache directory and to the WebView plugin state, and inherits
 * everything else from EclairCompat.
 */
package fr.pcsoft.wdjava.m.compat;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.File;

public class FroyoCompat extends EclairCompat {

	@Override
	public final File getCacheDirectory(final Context context) {
		// externalCacheDir requires API level 8
		return context.getExternalCacheDir();
	}

	@Override
	public final void setPluginsEnabled(final WebSettings webSettings, final boolean enable) {
		// Maps the boolean onto the plugin-state enum instead of using the reflective call in the
		// base class.
		webSettings.setPluginState(enable ? WebSettings.PluginState.ON : WebSettings.PluginState.OFF);
	}
}
