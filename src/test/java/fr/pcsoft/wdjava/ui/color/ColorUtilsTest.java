/*
 * Checks how ColorUtils turns the integer colours of generated code, which are stored in
 * blue-green-red order, into ARGB values, along with the default colour of ColorSettings.
 */
package fr.pcsoft.wdjava.ui.color;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorUtilsTest
{
	@Test
	public void generatedCodeColoursResolve()
	{
		// setCouleurFond(16777215), setCouleurTexteAutomatique(-201326592), setCouleurBarreSysteme(-16777215)
		assertEquals(0xFFFFFFFF, ColorUtils.resolveArgb(16777215));
		assertEquals(0xFF000000, ColorUtils.resolveArgb(-201326592));
		assertEquals(0xFF000000, ColorUtils.resolveArgb(-16777215));
		// blue-green-red order of the generated code
		assertEquals(0xFFFF0000, ColorUtils.resolveArgb(255));
		// 0x336699 is read as blue 0x33, green 0x66 and red 0x99, which gives the opaque value
		// 0xFF996633; toColor produces the same ARGB.
		assertEquals(0xFF996633, ColorUtils.resolveArgb(0x336699));
		assertEquals(0xFF996633, ColorUtils.toColor(0x336699).getArgb());
		// -1 resolves to 0, a fully transparent colour.
		assertEquals(0, ColorUtils.resolveArgb(-1));
		assertEquals(0xFF000000, ColorSettings.getInstance().defaultColor);
	}
}
