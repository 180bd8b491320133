/*
 * Runs a link span's callback, passing the link text as its first argument when the callback
 * declares any parameters.
 */
package fr.pcsoft.wdjava.ui.richtext;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

final class ClickRunnable implements Runnable {
    final CallbackClickSpan span;

    ClickRunnable(CallbackClickSpan span) {
        this.span = span;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WDObjet[] params = new WDObjet[this.span.callback.getParameterCount()];
        // Any remaining slots stay null, and a callback with no parameters gets an empty array.
        if (params.length > 0) {
            params[0] = new WDChaine(this.span.text);
        }
        this.span.callback.execute(params);
    }
}
