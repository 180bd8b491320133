/*
 * Loads a drawable from an in-memory byte array with the given decode options, using the run/get
 * cycle of DrawableLoader.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.drawable.Drawable;

public final class ByteArrayLoader extends DrawableLoader
{
    @Override
    public final Drawable call() throws Exception
    {
        return ImageLoader.loadDrawableFromBytes(this.data, this.options);
    }

    @Override
    public final String getKey()
    {
        // With a null key, a LoadTask built on this loader also reports null from getKey.
        return null;
    }
    public ByteArrayLoader(byte[] data, DecodeOptions options) {
        super();
        this.data = data;
        this.options = options;
    }

    private byte[] data = null;

}
