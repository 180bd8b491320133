package fr.pcsoft.wdjava.ui.scroll;

/**
 * Listener appelé quand un container scrollable change de position de scroll.
 */
public interface OnScrollListener
{
    /**
     * Callback quand la position de scroll change.
     * @param view vue à l'origine de l'événement
     * @param scrollX delta horizontal
     * @param scrollY delta vertical
     * @param autoDetect indicateur transmis par la vue
     */
    void onScrollChanged(ScrollableContainer view, int scrollX, int scrollY, boolean autoDetect);
}
