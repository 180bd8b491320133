/*
 * Checks rich text: escape sequences in a WDLibelle caption become bold and underline spans over
 * the visible text, an inline drawable span is drawn within its line, and an unknown sequence or
 * an unclosed font sequence stays in the text as typed.
 */
package fr.pcsoft.wdjava.ui.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

@RunWith(RobolectricTestRunner.class)
public class RichTextLabelTest {
	@Test
	public void libelleEnTexteRiche() {
		WDLibelle libelle = new WDLibelle();
		libelle.initialiserObjet();
		// Each style opens with ESC P letter + and closes with ESC P letter -, and the codes are
		// removed from the text, so "Gras" spans 0 to 4, and "souligne" starts after "Gras puis "
		// at 10 and ends at 18.
		libelle.setLibelle("\u001bPB+Gras\u001bPB- puis \u001bPS+souligne\u001bPS-");
		TextView vue = (TextView) libelle.construireVue(RuntimeEnvironment.getApplication(), 1f);
		Spanned texte = (Spanned) vue.getText();
		assertEquals("Gras puis souligne", texte.toString());
		StyleSpan gras = texte.getSpans(0, texte.length(), StyleSpan.class)[0];
		assertEquals(Typeface.BOLD, gras.getStyle());
		assertEquals(0, texte.getSpanStart(gras));
		assertEquals(4, texte.getSpanEnd(gras));
		UnderlineSpan souligne = texte.getSpans(0, texte.length(), UnderlineSpan.class)[0];
		assertEquals(10, texte.getSpanStart(souligne));
		assertEquals(18, texte.getSpanEnd(souligne));
	}

	@Test
	public void imageDessineeSurSaLigne() {
		// image en ligne sur une deuxième ligne, de 100 à 140 (base à 130)
		final float[] decalage = new float[1];
		Canvas canvas = new Canvas() {
			@Override
			public void translate(float dx, float dy) {
				// Records the vertical shift the span gives the canvas before drawing the image.
				decalage[0] = dy;
				super.translate(dx, dy);
			}
		};
		ColorDrawable image = new ColorDrawable(Color.RED);
		image.setBounds(0, 0, 10, 10);
		Paint paint = new Paint();
		paint.setTextSize(20);
		new WeakDrawableSpan(image).draw(canvas, "x", 0, 1, 0f, 100, 130, 140, paint);
		assertTrue(decalage[0] >= 100 && decalage[0] < 140);
	}

	@Test
	public void sequenceInvalideGardeeCommeTexte() throws InterruptedException {
		assertEquals("a\u001bZb", RichTextUtils.toSpanned("a\u001bZb").toString());
		// police sous forme "C(nom,...)" sans parenthèse fermante
		final String[] texte = new String[1];
		// The read runs on a daemon thread joined for at most ten seconds, so a reader that never
		// stops on the missing ')' fails the isAlive check instead of hanging the run; the text
		// must come back unchanged.
		final Thread lecture = new Thread(() -> texte[0] = RichTextUtils.toSpanned("a\u001bPC(x,b").toString());
		lecture.setDaemon(true);
		lecture.start();
		lecture.join(10000);
		assertFalse(lecture.isAlive());
		assertEquals("a\u001bPC(x,b", texte[0]);
	}
}
