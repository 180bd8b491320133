package fr.pcsoft.wdjava.ui.graphics;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.context.ContextState;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;
import fr.pcsoft.wdjava.ui.color.DisabledTextColor;
import fr.pcsoft.wdjava.ui.champs.FieldLayoutParams;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.scroll.ObservableHorizontalScrollView;
import fr.pcsoft.wdjava.ui.scroll.ObservableVerticalScrollView;
import fr.pcsoft.wdjava.ui.scroll.OnScrollListener;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Regroupe des utilitaires généraliste sur les vues.
 */
public final class ViewHelper extends ViewBase {

    public static boolean isPartiallyHidden(View childview) {
        Rect r = new Rect();

        // On stocke le rectangle visible global de la vue
        // dans l'objet Rect r
        boolean notvisible = childview.getGlobalVisibleRect(r) == false;

        //si le rectangle visible est plus petit que la vue, c'est que la vue est au moins en partie cachee
        boolean partiallyHidden = false;
        if (notvisible || (r.width() < childview.getWidth()) || (r.height() < childview.getHeight())) {
            partiallyHidden = true;
        }
        return partiallyHidden;
    }
    /**
     * Permet de calculer l'offset de la vue donnee par rapport a la vue de reference.
     *
     * @param view      vue a tester.
     * @param offset resultat (ie. res[0]:horizontalOffset / res[1]:verticalOffset)
     * @param relative vue de reference.
     */
    public final static void computeRelativeOffset(final View view, final int[] offset,
                                                   final View relative) {
        final int[] tempResult = new int[2];

        view.getLocationInWindow(tempResult);
        offset[0] += tempResult[0];
        offset[1] += tempResult[1];

        relative.getLocationInWindow(tempResult);
        offset[0] -= tempResult[0];
        offset[1] -= tempResult[1];
    }


    public static final void setTextColorRecursive(final ViewGroup parent, final int normal, final int disabled) {
        if (parent != null) {
            final int childCount = parent.getChildCount();
            View child;
            for (int index = 0; index < childCount; index++) {
                child = parent.getChildAt(index);
                if (child instanceof TextView) {
                    setTextColorPair((TextView) child, normal, disabled);
                } else if (child instanceof ViewGroup) {
                    setTextColorRecursive((ViewGroup) child, normal, disabled);
                }
            }
        }
    }

    /**
     * Méthode pour la mise à jour des deux valeurs de couleur d'un TextView permettant de gèrer
     * automatiquement le fait d'avoir une couleur différente associé à l'état désactivé du texte.
     *
     * @param view
     * le TextView à mettre à jour.
     * @param normal
     * la couleur normale.
     * @param disabled
     * la couleur pour l'état désactivée.
     */
    public static final void setTextColorPair(final TextView view, final int normal, final int disabled) {
        if (view.isEnabled() && (normal == disabled)) {
            view.setTextColor(normal);
        } else {
            if (normal != disabled) {
                view.setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {}}, new int[]{disabled, normal}));
            } else {
                view.setTextColor(new DisabledTextColor(normal));
            }
        }
    }

    /**
     * Cette méthode permet de spécifier l'alignement horizontal du texte d'un TextView
     *
     * @param view
     * le TextView concerné
     * @param alignment
     * le mode d'alignement (0 : gauche, 1 : centre, 2 : droite)
     */
    public static final void setHorizontalAlignment(final TextView view, final int alignment) {
        int align = Gravity.LEFT;
        switch (alignment) {
            case 1:
                align = Gravity.CENTER_HORIZONTAL;
                break;
            case 2:
                align = Gravity.RIGHT;
                break;
        }

        view.setGravity((align & Gravity.HORIZONTAL_GRAVITY_MASK)
                | (view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }

    /**
     * Cette méthode permet de connaître l'alignement horizontal du texte d'un TextView
     *
     * @param view
     * le TextView concerné
     * @return le mode d'alignement du texte : 0 (gauche), 1 (centre), 2 (droite)
     */
    public static final int getHorizontalAlignment(final TextView view) {
        int align = 0;
        switch (view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.RIGHT:
                align = 2;
                break;
            case Gravity.CENTER_HORIZONTAL:
            case Gravity.CENTER:
                align = 1;
                break;
        }
        return align;
    }

    /**
     * Cette méthode permet de spécifier l'alignement vertical du texte d'un TextView
     *
     * @param view
     * le TextView concerné
     * @param alignment
     * le mode d'alignement (0 : haut, 1 : centre, 2 : bas)
     */
    public static final void setVerticalAlignment(final TextView view, final int alignment) {
        int align = Gravity.TOP;
        switch (alignment) {
            case 1:
                align = Gravity.CENTER_VERTICAL;
                break;
            case 2:
                align = Gravity.BOTTOM;
                break;
        }

        view.setGravity((align & Gravity.VERTICAL_GRAVITY_MASK)
                | (view.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK));
    }

    /**
     * Cette méthode permet de connaître l'alignement vertical du texte d'un TextView
     *
     * @param view
     * le TextView concerné
     * @return le mode d'alignement du texte : 0 (haut), 1 (centre), 2 (bas)
     */
    public static final int getVerticalAlignment(final TextView view) {
        int align = 0;
        switch (view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                align = 2;
                break;
            case Gravity.CENTER_VERTICAL:
            case Gravity.CENTER:
                align = 1;
                break;
        }
        return align;
    }

    public static final void setTextShadow(final TextView view, final int orientation, final int color) {
        switch (orientation) {
            case 1:
                view.setShadowLayer(ScreenMetrics.dp1, ScreenMetrics.dp1, ScreenMetrics.dp1, color);
                break;
            case 2:
                view.setShadowLayer(ScreenMetrics.dp1, -ScreenMetrics.dp1, -ScreenMetrics.dp1, color);
                break;
            case 3:
                view.setShadowLayer(ScreenMetrics.dp1, -ScreenMetrics.dp1, ScreenMetrics.dp1, color);
                break;
            case 4:
                view.setShadowLayer(ScreenMetrics.dp1, ScreenMetrics.dp1, -ScreenMetrics.dp1, color);
                break;
            case 9:
                view.setShadowLayer(ScreenMetrics.dp1, 0, ScreenMetrics.dp1, color);
                break;
            case 10:
                view.setShadowLayer(ScreenMetrics.dp1, 0, -ScreenMetrics.dp1, color);
                break;
            case 11:
                view.setShadowLayer(ScreenMetrics.dp1, -ScreenMetrics.dp1, 0, color);
                break;
            case 12:
                view.setShadowLayer(ScreenMetrics.dp1, ScreenMetrics.dp1, 0, color);
                break;
            default:
                view.setShadowLayer(ScreenMetrics.dp1, -ScreenMetrics.dp1, -ScreenMetrics.dp1, color);
        }
    }

    public static final void setTextEnabled(final TextView view, final boolean enabled) {
        if (view.isEnabled() != enabled) {
            final ColorStateList previous = view.getTextColors();
            if (!enabled) {
                if ((previous instanceof DisabledTextColor) == false) {
                    view.setTextColor(new DisabledTextColor(previous.getDefaultColor()));
                }
                view.setShadowLayer(ScreenMetrics.dp1, ScreenMetrics.dp1, ScreenMetrics.dp1, -1);
            } else {
                view.setShadowLayer(0, 0, 0, 0);
            }
            view.setEnabled(enabled);
        }
    }

    private static final void setSoftKeyboardVisible(final boolean visible) {

        if (visible) {
            final InputMethodManager imm = (InputMethodManager) WDAppManager.getContext().getSystemService(serviceName);

            imm.toggleSoftInput(0, 1);
        } else {
            final Activity mainActivity = ActivityProvider.getCurrentActivity();

            final InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(serviceName);
            final Window window = mainActivity.getWindow();
            final View windowView = window.getDecorView();
            if (windowView != null) {
                imm.hideSoftInputFromWindow(windowView.getWindowToken(), 0);
            }
        }
    }

    /**
     * Permet d'annuler l'ouverture du clavier.
     */
    public static void cancelKeyboardOpening() {
        final WDFenetre fenetre = (WDFenetre) WDAppelContexte.getContexte().getCurrentWindow();
        if ((fenetre == null) || fenetre.isInitialisee()) {
            final ContextState state = WDAppelContexte.getContexte().getCurrentState();
            if ((state == null) ||
                    ((state.type != 11) && (state.type != 15))) {
                setSoftKeyboardVisible(false);
            } else {
                // Fermeture du clavier différée
                MainThreadPoster.post(new HideKeyboardRunnable());
            }
        } else {
            fenetre.setAfficheClavierEnOuverture(false);
        }

    }

    /**
     * Permet de déclencher l'affichage du clavier a l'ouverture de la fenetre.
     */
    public static void showKeyboardOnOpening() {
        final WDFenetre fenetre = (WDFenetre) WDAppelContexte.getContexte().getCurrentWindow();
        if ((fenetre == null) || fenetre.isInitialisee()) {
            setSoftKeyboardVisible(true);
        } else {
            // Déclenchement retardé du clavier.
            fenetre.setAfficheClavierEnOuverture(true);
        }
    }

    public static final void requestFocusAndShowKeyboard(final View view) {
        if (view.isFocusable()) {
            final boolean focusableInTouchMode = view.isFocusableInTouchMode();
            try {
                if (!focusableInTouchMode) {
                    view.setFocusableInTouchMode(true);
                }
                view.requestFocus();
                if (view instanceof EditText) {
                    if (view.isEnabled() && view.onCheckIsTextEditor()) {
                        showKeyboardOnOpening();
                    }
                }
            } finally {
                if (!focusableInTouchMode) {
                    view.setFocusableInTouchMode(false);
                }
            }
        }
    }

    /**
     * Permet de tester si le x/y se trouve dans le cercle inscrit dans la vue.
     *
     * @param xf     position horizontale.
     * @param yf     position verticale.
     * @param button vue du bouton.
     * @return true : le point est contenu dans le cercle de la vue du bouton / false sinon.
     */
    public static final boolean isPointInCircle(final int xf, final int yf, final View button) {
        final int width = button.getWidth();
        final int height = button.getHeight();

        final int x = width / 2;
        final int y = height / 2;
        final int radius = Math.min(x, y);
        final int distance = (int) Math.sqrt(Math.pow((x - xf), 2) + Math.pow((y - yf), 2));
        return distance <= radius;
    }

    public static void setSize(final View view, final int width, final int height) {

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new FieldLayoutParams();
        }
        if ((lp.width != width) || (lp.height != height)) {
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    public static void setBounds(final View view, final int x, final int y, final int width, final int height) {
        FieldLayoutParams lp = (FieldLayoutParams) view.getLayoutParams();
        if (lp == null) {
            lp = new FieldLayoutParams();
        }
        if ((lp.width != width) || (lp.height != height)
                || (lp.x != x) || (lp.y != y)) {
            lp.x = x;
            lp.y = y;
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    public static void setPosition(final View view, final int x, final int y) {
        FieldLayoutParams lp = (FieldLayoutParams) view.getLayoutParams();
        if (lp == null) {
            lp = new FieldLayoutParams();
        }
        if ((lp.x != x) || (lp.y != y)) {
            lp.x = x;
            lp.y = y;
            view.setLayoutParams(lp);
        }
    }

    public static final int getViewHeight(View view) {
        final int result;
        if (view == null) {
            result = 0;
        } else {
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            if ((lp != null) && (lp.height >= 0)) {
                result = lp.height;
            } else {
                result = view.getMeasuredHeight();
            }
        }
        return result;
    }

    public static final int getViewWidth(View view) {
        final int result;
        if (view == null) {
            result = 0;
        } else {
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            if ((lp != null) && (lp.width >= 0)) {
                result = lp.width;
            } else {
                result = view.getMeasuredWidth();
            }
        }
        return result;
    }

    public static void placeViewInContainer(ObservableVerticalScrollView container, View view, int width, int height, boolean declarationOrder) {
        if ((width > height) && declarationOrder) {
            // si la largeur demandee depasse la largeur autorisee on ajoute une scrollview horizontale pour autoriser le scroll
            View curview = container.getChildAt(0);
            if (curview == view || curview == null) {
                container.removeAllViews();
                ObservableHorizontalScrollView hsc = new ObservableHorizontalScrollView(ActivityProvider.getCurrentActivity());
                hsc.addView(view);
                final OnScrollListener scrolllistener = container.scrollListener;
                if (scrolllistener != null) {
                    hsc.scrollListener = scrolllistener;
                }
                container.addView(hsc);
            }

            int containerHeight = getViewHeight(container);
            final int viewHeight = getViewHeight(view);
            if (viewHeight < containerHeight) {
                setSize(view, getViewWidth(view), containerHeight);
            }

        } else {
            int viewHeight = getViewHeight(view);
            int containerHeight = getViewHeight(container);
            if ((width != height) || (viewHeight < containerHeight)) {
                if (viewHeight < containerHeight) {
                    viewHeight = containerHeight;
                }
                setSize(view, height, viewHeight);
            }
            //si la vue n'est pas encore dans le bloc de taille variable on la rajoute
            View curview = container.getChildAt(0);
            // si la vue etait deja presente comme fils on doit la supprimer avant de la remettre
            // sinon elle est ajoutee a deux endroits en meme temps
            if (curview != view) {
                if (curview != null) {
                    final ViewParent oldParent = view.getParent();
                    if ((oldParent != null) && oldParent instanceof ViewGroup) {
                        ((ViewGroup) oldParent).removeView(view);
                    }
                    container.removeAllViews();
                }
                container.addView(view);
            }
        }
    }

    // Masque le clavier ; accessible aux autres classes du package.
    static void hideSoftKeyboard() {
        setSoftKeyboardVisible(false);
    }

    public static Handler getViewHandler(View view) {
        Handler handler = null;
        if (view != null) {
            handler = view.getHandler();
        }
        if (handler == null) {
            // il n'y a pas de Handler actif on en cree donc 1 tout neuf
            handler = new Handler();
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> Collection<T> collectDescendants(final ViewGroup view, final Class<T> cls, Collection<T> collection) {
        if (collection == null) {
            collection = new LinkedList<>();
        }
        View child;
        final int childCount = view.getChildCount();
        for (int index = 0; index < childCount; index++) {
            child = view.getChildAt(index);
            if (cls.isAssignableFrom(child.getClass())) {
                collection.add((T) child);
            }
            if (child instanceof ViewGroup) {
                collectDescendants((ViewGroup) child, cls, collection);
            }
        }
        return collection;
    }

    private static final String serviceName;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 'Z';
        }
        final int n = chars.length;
        for (int i = 0; n > i; i++) {
            chars[i] = (char) (chars[i] ^ (i % 5 == 0 ? '\f' : i % 5 == 1 ? '2' : i % 5 == 2 ? '\b' : i % 5 == 3 ? 'G' : 'Z'));
        }
        serviceName = (new String(chars)).intern();
    }

}
