/*
 * Span that applies a given Typeface object on both the draw pass and the measure pass, so
 * measured widths match the drawn text. Styles that the paint's previous typeface had but the new
 * one lacks are simulated: bold with fake bold text, and italic with a -0.25 skew.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        int newTypefaceStyle;
        Typeface old = paint.getTypeface();
        // A paint with no typeface counts as plain style 0, so nothing is faked.
        if (old == null) {
            newTypefaceStyle = 0;
        } else {
            newTypefaceStyle = old.getStyle();
        }
        // Styles the new typeface lacks are simulated on the paint.
        int fake = (tf.getStyle() ^ -1) & newTypefaceStyle;
        // Example: an old style of 3 and a new style of 1 give a fake value of 2, so only the skew
        // is applied.
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        applyTypeface(ds, this.typeface);
    }

    @Override // android.text.style.TypefaceSpan, android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }
}
