/*
 * Copies a bitmap into the given pixel configuration as an asynchronous result; call returns a new
 * mutable copy, or null when Bitmap.copy cannot convert it.
 */
package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.util.AsyncResult;

/**
 * Copie en mémoire d'une bitmap dans la configuration donnée.
 */
final class BitmapCopyTask extends AsyncResult<Bitmap>
{
	private final Bitmap source;
	private final Bitmap.Config config;

	BitmapCopyTask(Bitmap source, Bitmap.Config config)
	{
		this.source = source;
		this.config = config;
	}

	@Override
	public final Bitmap call() throws Exception
	{
		return this.source.copy(this.config, true);
	}
}
