/*
 * Checks three small graphics helpers: pixels to points at the display's xdpi, drawableToBitmap
 * given null, and a ProgressDialog that counts its opening and is closed through the activity that
 * showed it.
 */
package fr.pcsoft.wdjava.ui.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsMendsTest
{
	@Test
	public void pixelsConvertToPointsAtTheScreenDpi()
	{
		final float inch = android.content.res.Resources.getSystem().getDisplayMetrics().xdpi;
		// An inch holds 72 points, so a length of exactly xdpi pixels converted with the unit
		// argument 3 must give 72 with no tolerance.
		assertEquals(72f, ScreenMetrics.convertDimension(inch, 3), 0f);
	}

	@Test
	public void drawableToBitmapOfNothingIsNull()
	{
		assertNull(BitmapUtils.drawableToBitmap(null));
	}

	@Test
	public void progressDialogCountsItsOpeningAndIsClosedByItsOwner()
	{
		final Activity activity = Robolectric.setupActivity(Activity.class);
		ActivityProvider.setCurrentActivity(activity);
		final ProgressDialog dialog = ProgressDialog.getInstance();
		dialog.show();
		assertEquals(1, dialog.openCount);
		ProgressDialog.dismissIfOwner(activity);
		assertFalse(dialog.isShowing());
	}
}
