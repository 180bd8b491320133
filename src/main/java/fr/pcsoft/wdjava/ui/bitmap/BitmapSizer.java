package fr.pcsoft.wdjava.ui.bitmap;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.core.cache.LruCache;

/**
 * Outil de mise en cache des images de type bitmap.
 * <p>
 *
 * @see BitmapCache
 *
 */
final class BitmapSizer extends LruCache
{
    final BitmapCacheImpl owner;

    BitmapSizer(BitmapCacheImpl owner)
    {
        this.owner = owner;
    }

    @Override
    public final int sizeOf(Object obj)
    {
        // On calcule la taille de l'objet bitmap afin de savoir combien de place cela va prendre dans la mémoire allouée au cache.
        Bitmap bitmap = (Bitmap) obj;
        return bitmap != null ? bitmap.getRowBytes() * bitmap.getHeight() : 0;
    }

}
