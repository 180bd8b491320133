/*
 * Builds text color state lists that show Color.GRAY when the view is disabled and the given color
 * otherwise, with an optional extra color while pressed.
 */
package fr.pcsoft.wdjava.ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class DisabledTextColor extends ColorStateList
{
	public DisabledTextColor(int normalColor)
	{
		// A state list uses the first row that matches, so the empty row matches anything and must
		// stay last; the negated attribute matches when the view is not enabled.
		super(new int[][]{
				/* disabled */
				new int[] { -android.R.attr.state_enabled },
				/* default */
				new int[] {  }
				}
			, new int[] {
				/* disabled */
				Color.GRAY,
				/* default */
				normalColor,
			}); 

	}

	public DisabledTextColor(int normalColor, int focusColor)
	{
		// The disabled row comes first, so a disabled view stays gray even when pressed; the
		// second argument applies only while pressed.
		super(new int[][]{
				/* disabled */
				new int[] { -android.R.attr.state_enabled },
				/* pressed */
				new int[]{ android.R.attr.state_pressed},
				/* default */
				new int[] {  }
				}
			, new int[] {
				/* disabled */
				Color.GRAY,
				focusColor,
				/* default */
				normalColor,
			}); 
	}
}
