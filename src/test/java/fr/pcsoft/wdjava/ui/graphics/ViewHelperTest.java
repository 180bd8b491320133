/*
 * Checks that ViewHelper.setTextColorPair gives a TextView one colour while it is enabled and the
 * second colour once it is disabled.
 */
package fr.pcsoft.wdjava.ui.graphics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewHelperTest
{
	@Test
	public void textColorPairUsesTheDisabledColourWhenDisabled()
	{
		final TextView view = new TextView(Robolectric.setupActivity(Activity.class));
		ViewHelper.setTextColorPair(view, Color.RED, Color.BLUE);
		// The pressed state still shows the normal colour, so only the disabled state switches
		// colours.
		view.setPressed(true);
		assertEquals(Color.RED, view.getCurrentTextColor());
		view.setEnabled(false);
		// Disabling the view changes its current text colour to the second colour of the pair.
		assertEquals(Color.BLUE, view.getCurrentTextColor());
	}
}
