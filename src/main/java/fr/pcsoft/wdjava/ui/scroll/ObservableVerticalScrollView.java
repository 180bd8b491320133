package fr.pcsoft.wdjava.ui.scroll;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.ui.gesture.GestureListener;

/**
 * ScrollView vertical observable qui notifie les changements de scroll.
 * Gère la propagation des événements tactiles.
 */
public class ObservableVerticalScrollView
        extends ScrollView
        implements ScrollableContainer
{
    /**
     * Listener appelé lors d'un changement de scroll vertical.
     */
    public OnScrollListener scrollListener = null;
    private boolean overscrollEnabled = false;
    /**
     * Optionnel listener utilisé pour intercepter/consommer des gestes tactiles.
     */
    private GestureListener gestureListener = null;
    /** dernière position verticale connue pour calculer le delta */
    int lastScrollY = 0;
    public ObservableVerticalScrollView(Context context) {
        super(context);
    }

    @Override
    public final void clearListeners() {
        this.scrollListener = null;
        if (this.gestureListener != null) {
            this.gestureListener = null;
        }
    }

    @Override
    public final void setGestureListener(GestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    @Override
    public final void setScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    /**
     * {@inheritDoc}
     * Interdit le scroll horizontal
     *
     * @param direction direction du scroll, inférieure à 0 pour aller à gauche, supérieure à 0 pour aller à droite
     * @return false
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    /**
     * {@inheritDoc}
     * Vérifie si la vue peut scroller verticalement.
     *
     * @param direction direction du scroll, inférieure à 0 pour aller en haut, supérieure à 0 pour aller en bas
     * @return true si la vue peut scroller verticalement, false sinon
     */
    @Override
    public boolean canScrollVertically(int direction) {
        if (getChildCount() == 0) return false;
        int scrollY = getScrollY();
        return (direction > 0 && scrollY < getChildAt(0).getHeight() - getHeight()) ||
                (direction < 0 && scrollY > 0);
    }

    /**
     * {@inheritDoc}
     * Propage l'événement tactile au gestureListener lorsqu'il est défini.
     *
     * @param ev l'événement tactile à dispatcher
     * @return vrai si l'un des gestureListener ou le parent consomme l'événement
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consumedByGesture = gestureListener != null && gestureListener.handleTouchEvent(this, ev);
        return consumedByGesture || super.dispatchTouchEvent(ev);
    }

    /**
     * {@inheritDoc}
     * N'intercepte pas l'événement quand la vue est à la limite haute
     * et ne peut pas scroller vers le bas.
     *
     * @param ev l'événement tactile à intercepter
     * @return vrai si la vue intercepte l'événement, faux sinon
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getScrollY() == 0 && !canScrollVertically(1)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * {@inheritDoc}
     * Notifie le {@link OnScrollListener} lorsque la position de scroll change.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int scrollY = getScrollY();
        int deltaY = scrollY - lastScrollY;
        if (deltaY != 0 && scrollListener != null) {
            scrollListener.onScrollChanged(this, 0, deltaY, this.overscrollEnabled);
        }
        lastScrollY = scrollY;
    }
}
