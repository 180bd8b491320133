/*
 * Checks that the observable scroll views report each scroll change to their OnScrollListener as
 * the offset between positions. It also checks that they pass touch events to their
 * GestureListener, which can consume them. Both tests record what the listeners receive in one
 * shared array.
 */
package fr.pcsoft.wdjava.ui.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.ui.gesture.GestureListener;

/** Les vues défilantes signalent le décalage de leur défilement et passent les gestes à leur écouteur. */
@RunWith(RobolectricTestRunner.class)
public class ObservableScrollViewTest {
	/**
	 * Index 0 adds up dx, index 1 adds up dy and index 2 counts the calls; JUnit creates a new
	 * test instance, and so a zeroed array, for each test.
	 */
	private final int[] m_delta = new int[3];

	@Test
	public void defilementVerticalSignale() {
		ObservableVerticalScrollView vue = new ObservableVerticalScrollView(RuntimeEnvironment.getApplication());
		View contenu = new View(RuntimeEnvironment.getApplication());
		contenu.setMinimumHeight(1000);
		// Content 1000 pixels tall inside a 200-pixel view gives a scroll range; measuring and
		// laying out the view sets the view's size, which that range depends on.
		vue.addView(contenu, new FrameLayout.LayoutParams(100, 1000));
		vue.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, 100, 200);
		vue.setScrollListener(new OnScrollListener() {
			public void onScrollChanged(ScrollableContainer v, int dx, int dy, boolean auto) { m_delta[0] += dx; m_delta[1] += dy; m_delta[2]++; }
		});
		assertTrue(vue.canScrollVertically(1));
		// Scrolling to 150 and then back to 100 reports +150 and then -50, which adds up to 100
		// over 2 calls, with no horizontal change.
		vue.scrollTo(0, 150);
		vue.scrollTo(0, 100);
		assertEquals(0, m_delta[0]);
		assertEquals(100, m_delta[1]);
		assertEquals(2, m_delta[2]);
	}

	@Test
	public void gesteConsommeParLEcouteur() {
		ObservableHorizontalScrollView vue = new ObservableHorizontalScrollView(RuntimeEnvironment.getApplication());
		vue.setGestureListener(new GestureListener() {
			// Returning true consumes the event, so dispatchTouchEvent reports it as handled.
			public boolean handleTouchEvent(View v, MotionEvent e) { m_delta[2]++; return true; }
		});
		long t = SystemClock.uptimeMillis();
		assertTrue(vue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0)));
		assertEquals(1, m_delta[2]);
	}
}
