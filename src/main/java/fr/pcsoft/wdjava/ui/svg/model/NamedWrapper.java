package fr.pcsoft.wdjava.ui.svg.model;

final class NamedWrapper implements SvgPaint {
    String name;
    SvgPaint inner;

    public NamedWrapper(String name, SvgPaint inner1) {
        this.name = name;
        this.inner = inner1;
    }

    @Override
    public final void prepare() {
        this.name = null;
        if(this.inner != null) {
            this.inner.prepare();
            this.inner = null;
        }
    }
}
