/*
 * A paint that points to another element by the text inside url(), together with the paint to use
 * if that element can't serve; release drops the name, then releases and drops the fallback.
 */
package fr.pcsoft.wdjava.ui.svg.model;

final class PaintReference implements SvgPaint {
    String name;
    SvgPaint fallback;

    public PaintReference(String name, SvgPaint fallback) {
        this.name = name;
        this.fallback = fallback;
    }

    @Override
    public final void release() {
        this.name = null;
        if(this.fallback != null) {
            this.fallback.release();
            this.fallback = null;
        }
    }
}
