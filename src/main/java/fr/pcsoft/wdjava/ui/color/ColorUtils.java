/*
 * Converts incoming color codes, whose low byte holds red, into ARGB ints or ArgbColor instances,
 * and offers small channel helpers. resolveArgb and toColor both ask ArgbColor.presetFor first and
 * fall back to toOpaqueArgb only when it returns null. toColor then routes the result through
 * cachedColor, as darken does. cachedColor keeps a static map from ARGB value to a weak reference,
 * so an instance is reused while something still holds it and may be recreated once the garbage
 * collector has cleared it.
 */
package fr.pcsoft.wdjava.ui.color;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public final class ColorUtils
{
	/**
	 * Keys are Integer ARGB values and values are WeakReferences to ArgbColor; entries whose
	 * referent has been cleared remain until the next purge in cachedColor.
	 */
	public static final HashMap colorCache = new HashMap(16);
	private static final int[] emptyInts = {};
	
	private static final String[] strings = {unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray("")),
		unscramble(toCharArray("")), unscramble(toCharArray("")), unscramble(toCharArray(""))};

	private static int instanceCount=0;

	/**
	 * Détermine si une coleur donnée contient une composante visuelle sombre
	 * @param color map de bits portant une couleur sous la forme d'un entier ARGB
	 * @return true si la couleur comporte une composante visuelle sombre (trop sombre)
	 */
	public static final boolean hasDarkComponent(final int color)
	{
		final int argb1 = color;
		// Checks only red, green and blue, never alpha, and 128 counts as dark: 0xFF80FFFF returns
		// true while 0xFF818181 returns false.
		return red(argb1)<=128 
				|| green(argb1)<=128 
				|| ((argb1 >> 0) & 0xFF)<=128;
	}
	
	/**
	 * Assombrit l'effet d'une couleur
	 * @param color couleur à assombrir
	 * @return couleur assombrie
	 */
	public final static ArgbColor darken(final int color)
	{
		// Each color channel loses 64 and is clamped at 0 while alpha is kept: 0x80A03010 gives
		// red 160-64=96, and green 48 and blue 16 both fall to 0, so the result is 0x80600000.
		final int delta = 64;
		SystemColor.noColor();
		int r=Math.max(0,red(color)-delta);
		int g=Math.max(0,green(color)-delta);
		int b=Math.max(0,((color >> 0) & 0xFF)-delta);

		final int alpha = alpha(color);

		int darkerRgba = 0;
		darkerRgba|=b&0xff;
		darkerRgba|=(g&0xff)<<8;
		darkerRgba|=(r&0xff)<<16;
		darkerRgba|=(alpha&0xff)<<24;
		return cachedColor(darkerRgba);
	}

	/**
	 * Indique si une couleur donnée doit être considérée comme noir ou blanc
	 * @param color couleur à tester
	 * @return true si la couleur est noire ou blanche
	 */
	public final static boolean isBlackOrWhite(final int color)
	{
		// Exact match only, so alpha must be 0xFF: 0xFEFFFFFF or a transparent black returns
		// false.
		return color==0xFFFFFFFF
				||color==0xFF000000;
	}
	
	/**
	 * Retourne une instance de couleur (issue d'un cache)
	 * @param argb couleur à indexer en cache
	 * @return couleur en cache
	 */
	private final static ArgbColor cachedColor(int argb)
	{
		// Returns the cached instance while its weak reference is still set; otherwise it creates
		// a new instance and stores it, which replaces any stale entry for the same key.
		Integer argbInt = new Integer(argb);
		WeakReference colorRef = (WeakReference)colorCache.get(argbInt);
		ArgbColor wdColor = null;
		if (colorRef!=null)
		{
			wdColor = (ArgbColor)colorRef.get();
			if (wdColor!=null)
			{
				return wdColor;
			}
		}
		
		wdColor = new ArgbColor(argb);
		colorCache.put(argbInt, new WeakReference(wdColor));

		// Purge des entrées dont la couleur a été libérée
		if ((colorCache.size()%5)==0)
		{
			// The full scan runs only when the map size after insertion is a multiple of 5, such
			// as 4 going to 5. The entry just added survives the scan because wdColor still holds
			// it strongly.
			final Iterator keys = colorCache.keySet().iterator();
			Integer key;
			while (keys.hasNext())
			{
				key = (Integer)keys.next();
				colorRef = (WeakReference)colorCache.get(key);
				if (colorRef.get()==null)
				{
					// Removing through the iterator allows deletion during the scan without a
					// ConcurrentModificationException.
					keys.remove();
				}
			}
		}
		return wdColor;
	}

	/**
	 * Convertit une couleur BGR en couleur ARGB opaque (inverse le rouge et le bleu)
	 * @param color couleur à convertir
	 * @return couleur ARGB opaque
	 */
	public final static int toOpaqueArgb(int color)
	{
		// Moves the low byte to the red position and the third byte to blue, keeps green and drops
		// the input's top byte, so 0x00123456 gives 0xFF563412.
		return 0xFF000000 // J'impose l'opacité
				| ((color&0x0000FF)<<16) //
				| (color&0x00FF00) //
				| ((color&0xFF0000)>>16);
	}

	/**
	 * Because >> extends the sign of negative values, the mask is what keeps the result in 0..255;
	 * for example 0xFF000000 gives 255.
	 */
	public final static int alpha(final int color)
	{
		return ((color) >> 24) & 0xFF;
	}

	private static int red(final int color)
	{
		return ((color) >> 16) & 0xFF;
	}

	private static int green(final int color)
	{
		return ((color) >> 8) & 0xFF;
	}

	/**
	 * Inverse le rouge et le bleu d'une couleur donnée
	 * @param color couleur à parser
	 * @return couleur inversée, ou -1 si la couleur est totalement transparente
	 */
	public static int swapRedBlue(final int color)
	{
		// The result's top byte is always 0 whatever the input alpha, as 0xFF112233 gives
		// 0x00332211; -1 is returned only when the input alpha is 0.
		return alpha(color)!=0
				?(color&0x0000FF)<<16 //
				|(color&0x00FF00) //
				|(color&0xFF0000)>>16 : -1;
	}
	
	/**
	 * Extrait une couleur convertie au format supporté par la plateforme
	 * @param wdColor couleur à convertir
	 * @return couleur au format ARGB 32 bits, comme requise par la plateforme Android
	 */
	public static int resolveArgb(final int wdColor)
	{
		// Preset codes keep the preset's ARGB value, so 0xFFFFFFFF resolves to 0 (transparent)
		// rather than to white; every other code becomes opaque through toOpaqueArgb.
		final ArgbColor def = ArgbColor.presetFor(wdColor);
		return def != null ? def.argb : ColorUtils.toOpaqueArgb(wdColor);
	}
	
	/**
	 * Résout une couleur en une couleur ARGB (with alpha). 
	 * Evite d'allouer trop d'instances mais n'en alloue que si nécessaire
	 * @param wdcolor couleur à transformer
	 * @return couleur Android équivalente
	 */
	public static ArgbColor toColor(final int wdcolor)
	{
		// Unlike resolveArgb this returns an object. Presets come back directly and other codes go
		// through the weak cache, so the same non-preset code may yield a different instance after
		// collection.
		final ArgbColor def = ArgbColor.presetFor(wdcolor);
		return def == null ? cachedColor(toOpaqueArgb(wdcolor)) : def;
	}
	
	
	/**
	 * Décode une chaîne masquée par XOR
	 * @param source caractères masqués, décodés sur place
	 * @return chaîne décodée
	 */
	private static String unscramble(final char[] source)
	{
		// XORs each character in place with a key chosen by its position modulo 5 (16, 53, 92, 24,
		// then 3) and returns the interned result; the caller's array is modified.
		char c;
		final int length = source.length;
		for (int i = 0; i < length; i++)
		{
			c = source[i];
			switch (i % 5)
			{
			case 0:
				c ^= 16;
				break;
			case 1:
				c ^= 53;
				break;
			case 2:
				c ^= 92;
				break;
			case 3:
				c ^= 24;
				break;
			default:
				c ^= 3;
				break;
			}
			source[i] = c;
		}
		return new String(source).intern();
	}

	/**
	 * Transforme une chaine en tableau de caractères (un caractère unique est masqué par XOR 3)
	 * @param string chaine à transformer
	 * @return tableau de caractères
	 */
	private static char[] toCharArray(final String string)
	{
		// Only a one-character string is altered, by XOR 3, before unscramble applies its own
		// position keys; longer or empty strings come back as plain copies.
		final char[] chars = string.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 3;
		}
		return chars;
	}
}
