/*
 * Checks that SvgDocument reads SVG markup and draws it to a bitmap or drawable at the requested
 * size. The cases cover shapes, transforms, arcs, text, viewBox scaling, gradients with inherited
 * stops, colour fallbacks and keywords, em lengths and input that is not SVG. It also checks the
 * StringScanner that reads lengths. Most cases check single pixels, so each comment traces the SVG
 * coordinates to the bitmap position checked.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgRenderTest
{
	private static SvgDocument parse(String svg)
	{
		// The markup is wrapped in a buffered stream over its default-charset bytes before probe
		// reads it.
		return SvgDocument.probe(new BufferedInputStream(new ByteArrayInputStream(svg.getBytes())), 0);
	}

	@Test
	public void rectCirclePathAndArcDrawAtTheirPlaces()
	{
		final SvgDocument doc = parse("<svg xmlns='http://www.w3.org/2000/svg' width='100' height='100'>"
				+ "<rect x='10' y='10' width='20' height='20' fill='#f00'/>"
				+ "<circle cx='70' cy='30' r='10' style='fill:rgb(0,255,0)'/>"
				+ "<g transform='translate(10 50)'><path d='M0 10 L30 10 L30 40 Z' fill='blue'/></g>"
				+ "<path d='M60 80 a10 10 0 0 0 20 0 z' fill='#000000' stroke='none'/>"
				+ "<text x='50' y='10' font-size='10' fill='black'>Ab<tspan dx='2' fill='red'>c</tspan></text></svg>");
		assertNotNull(doc);
		// A unitless width of 100 gives bounds 100 wide.
		assertEquals(100f, doc.getBounds(160).width(), 0f);
		// A 100 x 100 document drawn into 200 x 200 doubles every coordinate.
		final Bitmap bitmap = SvgDocument.toBitmap(doc, 200, 200);
		// drawn at twice the size
		assertEquals(0xFFFF0000, bitmap.getPixel(40, 40));
		// The circle's centre (70, 30) becomes (140, 60), which is green.
		assertEquals(0xFF00FF00, bitmap.getPixel(140, 60));
		// After translate(10 50), the triangle's corners are (10,60), (40,60) and (40,90); the
		// point (76, 170) is (38, 85) in the document, which lies above the diagonal y = x + 50
		// and so inside the triangle.
		assertEquals(0xFF0000FF, bitmap.getPixel(76, 170));
		// (24, 170) is (12, 85) in the document, below that diagonal, so it is outside the
		// triangle and transparent.
		assertEquals(0, bitmap.getPixel(24, 170) >>> 24);
		// The arc from (60,80) to (80,80) closes a half-disc below the chord: (70, 85) is filled
		// and (70, 75) is not.
		assertEquals(0xFF000000, bitmap.getPixel(140, 170));
		assertEquals(0, bitmap.getPixel(140, 150) >>> 24);
		// (100, 40) is (50, 20) in the document, the empty gap between the rect and the circle.
		assertEquals(0, bitmap.getPixel(100, 40) >>> 24);
		final int[] text = new int[60 * 20];
		// The 60 x 20 block from x 100 covers document x 50..80 and y 0..10, where the text with
		// baseline 10 is drawn; more than 20 inked pixels shows that glyphs were drawn.
		bitmap.getPixels(text, 0, 60, 100, 0, 60, 20);
		int inked = 0;
		for (final int pixel : text)
			inked += pixel >>> 24 == 0 ? 0 : 1;
		assertTrue(inked > 20);
	}

	@Test
	public void viewBoxScalesAndDrawableHasTheImageSize()
	{
		// The viewBox maps 10 x 10 units onto the image, and the 50px width gives the drawable its
		// intrinsic width.
		final SvgDocument doc = parse("<svg viewBox='0 0 10 10' width='50px' height='5mm'><rect width='5' height='10' fill='#00f'/></svg>");
		final Drawable drawable = SvgDocument.toDrawable(doc);
		assertEquals(50, drawable.getIntrinsicWidth());
		final Bitmap bitmap = SvgDocument.toBitmap(doc, 10, 10);
		// At 10 x 10 the 5-unit-wide rect fills the left half, so x 2 is blue and x 8 stays empty.
		assertEquals(0xFF0000FF, bitmap.getPixel(2, 5));
		assertEquals(0, bitmap.getPixel(8, 5));
	}

	@Test
	public void gradientFillsFromItsFirstToItsLastStopAndMissingOnesUseTheFallback()
	{
		// Gradient b has no stops of its own and takes them from a through xlink:href; the fill
		// url(#missing) uses the #0f0 colour that follows it.
		final Bitmap bitmap = SvgDocument.toBitmap(parse("<svg width='100' height='10' xmlns:xlink='http://www.w3.org/1999/xlink'><defs>"
				+ "<linearGradient id='a'><stop offset='0' stop-color='#f00'/><stop offset='100%' style='stop-color:#00f'/></linearGradient>"
				+ "<linearGradient id='b' xlink:href='#a'/><rect id='hidden' width='100' height='10'/></defs>"
				+ "<rect width='100' height='5' fill='url(#b)'/><rect y='5' width='100' height='5' fill='url(#missing) #0f0'/></svg>"), 100, 10);
		// The left end of the top band is almost pure red and the right end almost pure blue, so
		// the fill runs from the first stop to the last.
		assertTrue(Color.red(bitmap.getPixel(0, 2)) > 240 && Color.blue(bitmap.getPixel(0, 2)) < 15);
		assertTrue(Color.blue(bitmap.getPixel(99, 2)) > 240 && Color.red(bitmap.getPixel(99, 2)) < 15);
		assertEquals(0xFF00FF00, bitmap.getPixel(50, 8));
	}

	@Test
	public void colourNamesAreSvgKeywords()
	{
		final Bitmap bitmap = SvgDocument.toBitmap(parse("<svg width='20' height='10'><rect width='10' height='10' fill='green'/>"
				+ "<rect x='10' width='10' height='10' fill='Orange' stroke='darkred' stroke-width='0.1'/></svg>"), 20, 10);
		// The keyword green is 0x008000, not full green, and Orange is matched whatever its case;
		// the 0.1 stroke does not reach the centre pixel.
		assertEquals(0xFF008000, bitmap.getPixel(5, 5));
		assertEquals(0xFFFFA500, bitmap.getPixel(15, 5));
	}

	@Test
	public void pathDataEndsAtANumberAfterClose() throws InterruptedException
	{
		final SvgDocument[] doc = new SvgDocument[1];
		// Parsing runs on a daemon thread joined for at most 10 seconds, so a parse that never
		// returns fails the isAlive check instead of blocking the run.
		final Thread lecture = new Thread(() -> doc[0] = parse("<svg width='10' height='10'><path d='M0 0 L10 0 L10 10 Z 5' fill='#00f'/></svg>"));
		lecture.setDaemon(true);
		lecture.start();
		lecture.join(10000);
		assertFalse(lecture.isAlive());
		// (8, 2) lies above the diagonal of the triangle (0,0), (10,0), (10,10), so it is inside
		// the fill.
		assertEquals(0xFF0000FF, SvgDocument.toBitmap(doc[0], 10, 10).getPixel(8, 2));
	}

	@Test
	public void emLengthsAreTakenOfTheFontSize()
	{
		// With a font size of 10, 2em is 20 and 1em is 10, so the rect covers x 20..30.
		final Bitmap bitmap = SvgDocument.toBitmap(parse("<svg width='40' height='10'><g font-size='10'>"
				+ "<rect x='2em' width='1em' height='10' fill='#f00'/></g></svg>"), 40, 10);
		assertEquals(0xFFFF0000, bitmap.getPixel(25, 5));
		assertEquals(0, bitmap.getPixel(5, 5));
	}

	@Test
	public void notSvgGivesNoDocument()
	{
		// A document with an html root or PNG bytes gives null.
		assertNull(parse("<html><body/></html>"));
		assertNull(parse("\u0089PNG"));
		// An svg whose fill is not a known colour also gives no drawable.
		assertNull(SvgDocument.drawableFromBytes("<svg><rect width='1' height='1' fill='nocolour'/></svg>".getBytes()));
	}

	@Test
	public void nextLengthSkipsOnlyAUnit()
	{
		// The unitless 10 reads as px; skipSeparator is called between lengths to pass the spaces.
		final StringScanner scanner = new StringScanner("10 20px 5%");
		assertEquals(Unit.px, scanner.nextLength().unit);
		scanner.skipSeparator();
		final Length second = scanner.nextLength();
		assertEquals(20f, second.value, 0f);
		scanner.skipSeparator();
		assertEquals(Unit.percent, scanner.nextLength().unit);
	}
}
