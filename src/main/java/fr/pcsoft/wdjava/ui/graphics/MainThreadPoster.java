package fr.pcsoft.wdjava.ui.graphics;

import fr.pcsoft.wdjava.thread.MainThreadUtil;

/**
 * Helper pour poster des {@link Runnable} sur le thread principal depuis des méthodes
 * statiques ou applicatives afin d'uniformiser l'exécution UI.
 */
public final class MainThreadPoster
{
    /**
     * Post un {@link Runnable} à exécuter sur le thread principal.
     * @param r runnable à exécuter.
     */
    public static void post(Runnable r) {
        MainThreadUtil.getMainHandler().post( r );
    }
}
