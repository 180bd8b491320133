package fr.pcsoft.wdjava.ui.scroll;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import fr.pcsoft.wdjava.ui.gesture.GestureListener;

/**
 * HorizontalScrollView observable qui notifie les changements de scroll.
 * Gère la propagation des événements tactiles.
 */
public class ObservableHorizontalScrollView
        extends HorizontalScrollView
        implements ScrollableContainer
{
    /**
     * Listener appelé lors d'un changement de scroll horizontal.
     */
    public OnScrollListener scrollListener = null;
    private boolean overscrollEnabled = false;
    /**
     * Optionnel listener utilisé pour intercepter/consommer des gestes tactiles.
     */
    private GestureListener gestureListener = null;
    /** dernière position horizontale connue pour calculer le delta */
    int lastScrollX = 0;

    public ObservableHorizontalScrollView(Context context) {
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
     * Vérifie si la vue peut scroller horizontalement.
     *
     * @param direction direction du scroll, inférieure à 0 pour aller à gauche, supérieure à 0 pour aller à droite
     * @return true si la vue peut scroller horizontalement, false sinon
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getChildCount() == 0) return false;
        int scrollX = getScrollX();
        return (direction > 0 && scrollX < getChildAt(0).getWidth() - getWidth()) ||
                (direction < 0 && scrollX > 0);
    }

    /**
     * {@inheritDoc}
     * Interdit le scroll vertical.
     *
     * @param direction direction du scroll, inférieure à 0 pour aller en haut, supérieure à 0 pour aller en bas
     * @return false
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return false;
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
     * N'intercepte pas l'événement quand la vue est à la limite gauche
     * et ne peut pas scroller vers la droite.
     *
     * @param ev l'événement tactile à intercepter
     * @return vrai si la vue intercepte l'événement, faux sinon
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getScrollX() == 0 && !canScrollHorizontally(1)) {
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
        int scrollX = getScrollX();
        int deltaX = scrollX - lastScrollX;
        if (deltaX != 0 && scrollListener != null) {
            scrollListener.onScrollChanged(this, deltaX, 0, this.overscrollEnabled);
        }
        lastScrollX = scrollX;
    }
}
