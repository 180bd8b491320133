package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.Cache;

final class BitmapCacheImpl extends BitmapCache<Bitmap>
{
    /**
     * Renvoie l'outil de mise en cache des bitmaps.
     *
     * @return L'outil de mise en cache des bitmaps.
     */
    @Override
    protected final Cache<String, Bitmap> createCache()
    {
        return new BitmapSizer(this);
    }
}
