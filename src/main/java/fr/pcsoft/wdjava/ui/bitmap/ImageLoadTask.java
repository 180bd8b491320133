/*
 * Wraps one image source and its decode options as a DrawableLoader job; the source is the job's
 * key, and call() loads the drawable through ImageLoader.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.drawable.Drawable;

public final class ImageLoadTask extends DrawableLoader
{
	private String source = null;
	
	@Override
	public final String getKey()
	{
		return source;
	}

	public ImageLoadTask( String p_sSource, DecodeOptions p_oOptions )
	{
		source = p_sSource;
		options = p_oOptions;
	}

	@Override
	public final Drawable call() throws Exception
	{
		return ImageLoader.loadDrawableWithOptions( source, options );
	}

}
