package fr.pcsoft.wdjava.ui.svg.model;

final class NamedWrapper implements Node2 {
    String name;
    Node2 inner;

    public NamedWrapper(String name, Node2 inner1) {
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
