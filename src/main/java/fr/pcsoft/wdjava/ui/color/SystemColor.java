/*
 * Holds lazily created opaque singletons for the colors ArgbColor.presetFor returns for its system
 * codes, plus a helper that builds a selection-aware text color list. The private constructor
 * means only these getters create instances. Several getters return another getter's instance, so
 * white, fill, highlight and border are one object, and disabled face is the button face object.
 */
package fr.pcsoft.wdjava.ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

/**
 * <p>Regroupe les couleurs propres au système
 * 
 */
public final class SystemColor extends ArgbColor
{
	private static SystemColor blackColor = null;
	private static SystemColor whiteColor = null;
	private static SystemColor grayColor = null;
	private static SystemColor darkGrayColor = null;
	private static SystemColor buttonFaceColor = null;
	private static SystemColor navyColor = null;

	private SystemColor(int red, int green, int blue)
	{
		super(red,green,blue);
	}
	
	/**
	 * Couleur des textes par défaut
	 */
	public final static SystemColor getDefaultText()
	{
		return getBlack();
	}

	public final static SystemColor getDarkGray()
	{
		if (darkGrayColor==null)
		{
			darkGrayColor = new SystemColor(64,64,64);
		}
		return darkGrayColor;
	}

	public final static SystemColor getGray()
	{
		if (grayColor==null)
		{
			grayColor = new SystemColor(128,128,128);
		}
		return grayColor;
	}

	public final static SystemColor getBlack()
	{
		if (blackColor==null)
		{
			blackColor = new SystemColor(0,0,0);
		}
		return blackColor;
	}

	public final static SystemColor getWhite()
	{
		if (whiteColor==null)
		{
			whiteColor = new SystemColor(255,255,255);
		}
		return whiteColor;
	}

	public final static SystemColor getWhiteFill()
	{
		return getWhite();
	}

	public final static SystemColor getWhiteHighlight()
	{
		return getWhite();
	}

	public final static SystemColor getNavy()
	{
		if (navyColor==null)
		{
			// Opaque 0xFF0A246A.
			navyColor = new SystemColor(10,36,106);
		}
		return navyColor;
	}

	public final static SystemColor getWhiteBorder()
	{
		return getWhite();
	}
	
	public final static SystemColor getDisabledFace()
	{
		return getButtonFace();
	}

	public final static SystemColor getButtonFace()
	{
		if (buttonFaceColor==null)
		{
			// Opaque 0xFFD4D0C8, the same object getDisabledFace returns.
			buttonFaceColor = new SystemColor(212, 208, 200);
		}
		return buttonFaceColor;
	}

	/**
	 * The selected state shows white, and the unselected color is the view's default text color
	 * read once at call time, so later text color changes on the view are not reflected.
	 */
	public final static ColorStateList createSelectedTextColors(TextView view)
	{
		return new ColorStateList(
				new int[][] {
					/* Selected:*/
					new int[] {android.R.attr.state_selected},
					/* No selected :*/
					new int[] {}
				},
				new int[] {
					/* Selected*/
					Color.WHITE,
					/* No selected:*/
					view.getTextColors().getDefaultColor()
				});		
	}

	public static ArgbColor noColor()
	{
		return null;
	}
}
