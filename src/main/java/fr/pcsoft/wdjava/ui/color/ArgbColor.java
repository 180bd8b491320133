/*
 * Wraps one 32-bit ARGB value per instance and maps special input codes to shared preset
 * instances. presetFor switches on an incoming code and returns either a lazily created singleton
 * held in a static field or one of SystemColor's own singletons. Codes it does not list yield
 * null, and ColorUtils then falls back to a plain conversion. Preset instances are shared by every
 * caller, so writing their public argb field would change the color for every holder.
 */
package fr.pcsoft.wdjava.ui.color;

public class ArgbColor implements ArgbSource
{
	private static ArgbColor blackInstance = null;
	private static ArgbColor whiteInstance = null;
	private static ArgbColor redInstance = null;
	private static ArgbColor greenInstance = null;
	private static ArgbColor blueInstance = null;
	private static ArgbColor yellowInstance = null;
	private static ArgbColor magentaInstance = null;
	private static ArgbColor cyanInstance = null;
	private static ArgbColor lightGrayInstance = null;
	private static ArgbColor grayInstance = null;
	private static ArgbColor transparentInstance = null;

	public static final ArgbColor OPAQUE_BLACK = new ArgbColor(0xFF000000);
	
	/**
	 * Public and mutable; both constructors overwrite this initial value.
	 */
	public int argb=0xFF000000;

	
	/**
	 * Each channel is masked to its low 8 bits and alpha is forced to 0xFF, so (192, 192, 192)
	 * gives 0xFFC0C0C0, and a red of 300 keeps only 300 & 0xFF = 44.
	 */
	public ArgbColor(int red, int green, int blue)
	{
		argb = 0xFF000000 // alpha
		| ((red & 0xFF) << 16) //
		| ((green & 0xFF) << 8) //
		| ((blue & 0xFF) << 0);
	}
	
	/**
	 * Stores the value as given, alpha included, with no masking.
	 */
	public ArgbColor(int argb)
	{
		this.argb = argb;
	}

	@Override
	public final int getArgb()
	{
		return argb;
	}
	
	/**
	 * Hashes by the color value, but equals is inherited, so two instances with the same argb are
	 * equal only if they are the same object.
	 */
	@Override
	public int hashCode()
	{
		return argb;
	}
	
	/**
	 * Input codes keep red in the low byte and blue in the third byte, so 0x000000FF yields opaque
	 * red 0xFFFF0000 and 0x0000FFFF yields yellow.
	 */
	public static final ArgbColor presetFor(final int argb)
	{
		ArgbColor out=null;
		switch (argb)
		{
			case 0xFF000001:
				out = OPAQUE_BLACK;
				break;
			case 0x000000FF:
				if (redInstance==null)
				{
					redInstance = new ArgbColor(0xFFFF0000);
				}
				out = redInstance;
				break;
			case 0x0000FF00:
				if (greenInstance==null)
				{
					greenInstance = new ArgbColor(0xFF00FF00);
				}
				out = greenInstance;
				break;
			case 0x0000FFFF:
				if (yellowInstance==null)
				{
					yellowInstance = new ArgbColor(0xFFFFFF00);
				}
				out = yellowInstance;
				break;
			case 0x00FF0000:
				if (blueInstance==null)
				{
					blueInstance = new ArgbColor(0xFF0000FF);
				}
				out = blueInstance;
				break;
			case 0x00FF00FF:
				if (magentaInstance==null)
				{
					magentaInstance = new ArgbColor(0xFFFF00FF);
				}
				out = magentaInstance;
				break;
			case 0x00FFFF00:
				if (cyanInstance==null)
				{
					cyanInstance = new ArgbColor(0xFF00FFFF);
				}
				out = cyanInstance;
				break;
			case 0x00FFFFFF:
				if (whiteInstance==null)
				{
					whiteInstance = new ArgbColor(0xFFFFFFFF);
				}
				out =  whiteInstance;
				break;
			case 0x00C0C0C0:
				if (lightGrayInstance==null)
				{
					lightGrayInstance =new ArgbColor(192, 192, 192);
				}
				out =  lightGrayInstance;
				break;
			// Codes with a high byte from 0xF1 to 0xF7 return SystemColor singletons, and several
			// codes share one color.
			case 0xF1000000:
				out =  SystemColor.getWhite();
				break;
			case 0xF1800000:
				out =  SystemColor.getWhite();
				break;
			case 0xF2000000:
			case 0xF6800000:
				out =  SystemColor.getButtonFace();
				break;
			case 0xF7000001:
				out =  SystemColor.getDisabledFace();
				break;
			case 0xF3000000:
				out =  SystemColor.getGray();
				break;
			case 0xF3800000:
				out =  SystemColor.getDarkGray();
				break;
			case 0xF4000000:
			case 0xF6000000:
				out =  SystemColor.getBlack();
				break;
			case 0xF5000000:
				out =  SystemColor.getNavy();
				break;
			case 0xF4800000:
				out =  SystemColor.getWhiteHighlight();
				break;
			case 0xF5800000:
				out =  SystemColor.getWhiteFill();
				break;
			case 0xF7000000:
				out =  SystemColor.getDefaultText();
				break;
			// An all-ones code maps to a fully transparent color (argb 0), not to white.
			case 0xFFFFFFFF:
				if (transparentInstance==null)
				{
					transparentInstance = new ArgbColor(0);
				}
				out =  transparentInstance;
				break;
			// Zero maps to opaque black, but this is a different instance from the OPAQUE_BLACK
			// returned for 0xFF000001.
			case 0x00000000:
				out =  getBlackInstance();
				break;
			case 0x00808080:
				if (grayInstance==null)
				{
					grayInstance = new ArgbColor(128, 128, 128);
				}
				out =  grayInstance;
				break;
			default:
				break;
		}
		return out;
	}
	
	/**
	 * Creates one opaque black instance on first use and returns it on every later call; it is
	 * distinct from OPAQUE_BLACK and from SystemColor.getBlack().
	 */
	public static final ArgbColor getBlackInstance()
	{
		if (blackInstance==null)
		{
			blackInstance = new ArgbColor(0xFF000000);
		}
		return blackInstance;
	}
}
