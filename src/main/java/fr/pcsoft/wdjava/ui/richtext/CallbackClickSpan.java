/*
 * Link span that, when tapped, posts a ClickRunnable to the main handler, so the callback runs in
 * a later main-thread message and receives the span's text.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.thread.MainThreadUtil;

final class CallbackClickSpan extends ClickableSpan {
    final WDCallback callback;
    final String text;
    private boolean underline;

    public CallbackClickSpan(WDCallback callback, String text, boolean underline) {
        this.callback = callback;
        this.text = text;
        this.underline = underline;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View tv) {
        MainThreadUtil.getMainHandler().post(new ClickRunnable(this));
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        // Skipping super leaves the paint untouched, so the link keeps the surrounding text color
        // and gets no underline.
        if (this.underline) {
            super.updateDrawState(ds);
        }
    }
}
