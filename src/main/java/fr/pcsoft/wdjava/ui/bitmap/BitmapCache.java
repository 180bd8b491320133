package fr.pcsoft.wdjava.ui.bitmap;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.cache.Cache;

/**
 * Cache générique qui contient des bitmaps.<br>
 *
 */
abstract public class BitmapCache<T> implements EcouteurProjet
{
    // Déclaration des variables membres.
    // / La source de mise en cache des bitmaps.
    private Cache<String, T> cache = null;


    public BitmapCache()
    {
        WDProjet.getInstance().ajouterEcouteurProjet(this);
    }

    /**
     * Renvoie la clef de stockage en cache correspondant à l'élément suivant.
     *
     * @param pPath
     *            Le chemin d'accès au fichier de l'image.
     * @param pWidth
     *            La largeur du bitmap.
     * @param pHeight
     *            La hauteur du bitmap.
     * @return La clef de stockage en cache associé.
     */
    private static String construireCleCache(String pPath, int pWidth, int pHeight)
    {
        StringBuilder sb = new StringBuilder(pPath.length() + 4);
        sb.append(pPath.toLowerCase());
        sb.append('|');
        sb.append(pWidth);
        sb.append('|');
        sb.append(pHeight);
        return sb.toString();
    }

    /**
     * Renvoie une instance de la strategie de mise en cache choisie.<br>
     *
     * @return Retourne une instance de la source de caching à utiliser pour contenir en cache les bitmaps.
     */
    abstract protected Cache<String, T> createCache();

    /**
     * Supprime l'image spécifiée du cache.
     *
     * @param pPath
     *            Le chemin d'accès au fichier qui a été utilisé.
     * @param pWidth
     *            La largeur du bitmap.
     * @param pHeight
     *            La hauteur du bitmap.
     */
    public final void remove(String pPath, int pWidth, int pHeight)
    {
        if (cache != null) {
            cache.remove(construireCleCache(pPath, pWidth, pHeight));
        }
    }

    /**
     * Stocke l'image spécifié dans le cache.
     *
     * @param pPath
     *            Le chemin d'accès au fichier qui a été utilisé.
     * @param pBitmap
     *            L'image à stocker.
     * @param pWidth
     *            La largeur du bitmap.
     * @param pHeight
     *            La hauteur du bitmap.
     */
    public final void put(String pPath, T pBitmap, int pWidth, int pHeight)
    {
        if (pBitmap != null)
        {
            String id = construireCleCache(pPath, pWidth, pHeight);
            // La première fois, on va instancier le cache par défaut.
            if (cache == null)
            {
                cache = createCache();
            }
            cache.put(id, pBitmap);
        }
    }

    /**
     * Retourne un bitmap s'il existe dans la cache. Sinon retourne null.
     *
     * @param pPath
     *            Le chemin d'accès au fichier ayant généré le bitmap.
     * @param pWidth
     *            La largeur du bitmap.
     * @param pHeight
     *            La hauteur du bitmap.
     * @return Le bitmap ou null.
     */
    public final T get(String pPath, int pWidth, int pHeight)
    {
        String fichierLowerCase = pPath.toLowerCase();
        T res = null;
        // La première fois, on va instancier le cache par défaut.
        if (cache == null)
        {
            cache = createCache();
        }
        else
        {
            String id = construireCleCache(fichierLowerCase, pWidth, pHeight);
            res = cache.get(id);
        }
        return res;
    }

    @Override
    public void onFermetureProjet()
    {
    }

    @Override
    public void onLowMemory()
    {
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onCharsetChanged(String charset)
    {
    }
}
