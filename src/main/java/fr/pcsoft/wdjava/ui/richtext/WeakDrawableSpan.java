/*
 * Image span that caches the drawable it draws in a weak reference, fetching it again with
 * getDrawable when the reference is empty or cleared. It draws the drawable translated to x and to
 * a point below the line top.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class WeakDrawableSpan extends ImageSpan {
    private WeakReference<Drawable> drawableRef;

    public WeakDrawableSpan(Drawable b) {
        super(b);
    }

    @Override // android.text.style.ImageSpan, android.text.style.DynamicDrawableSpan, android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d;
        WeakReference<Drawable> weakReference = this.drawableRef;
        if (weakReference != null) {
            d = weakReference.get();
        } else {
            d = null;
        }
        if (d == null) {
            Drawable loaded = getDrawable();
            this.drawableRef = new WeakReference<>(loaded);
            d = loaded;
        }
        // save and restore confine the translation to this draw call on the shared canvas.
        canvas.save();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Example: a font top of -30 and an ascent of -24 put the image 6 pixels below the line
        // top.
        int transY = top + Math.abs(metrics.top - metrics.ascent);
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
