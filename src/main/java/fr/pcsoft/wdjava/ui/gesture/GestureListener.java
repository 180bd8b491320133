package fr.pcsoft.wdjava.ui.gesture;

import android.view.MotionEvent;
import android.view.View;

/**
 * Reçoit les événements tactiles d'une vue avant elle ; vrai si le geste est consommé.
 */
public interface GestureListener
{
	boolean handleTouchEvent(View view, MotionEvent event);
}
