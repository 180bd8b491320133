package fr.pcsoft.wdjava.ui.scroll;

import fr.pcsoft.wdjava.ui.gesture.GestureListener;

/**
 * Interface implémentée par les vues qui supportent le scroll.
 */
public interface ScrollableContainer
{
    /**
     * Vérifie si la vue peut scroller verticalement.
     * @param direction direction du scroll, inférieure à 0 pour monter, supérieure à 0 pour descendre
     * @return true si la vue peut scroller verticalement, false sinon
     */
    boolean canScrollVertically(int direction);

    /**
     * @param onScrollListener listener sur le scroll de la vue.
     */
    void setScrollListener(OnScrollListener onScrollListener);

    /**
     * Supprime tous les listeners associés au scroll de la vue.
     */
    void clearListeners();

    /**
     * @param gestureListener listener de geste associée à cette vue
     */
    void setGestureListener(GestureListener gestureListener);
}
