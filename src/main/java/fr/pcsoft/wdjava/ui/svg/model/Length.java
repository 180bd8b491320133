package fr.pcsoft.wdjava.ui.svg.model;

public final class Length {
    float value = 0;
    Unit unit = Unit.px;

    public Length(float value) {
        this.value = value;
    }

    public Length(float value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    public final float toPixels(float f) {
        switch(this.unit) {
            case in:
                return f*this.value;
            case mm:
                return f*this.value/25.4F;
            case pt:
                return this.value*f/72.0F;
            case pc:
                return this.value*f/6.0F;
            case cm:
                return this.value*f/2.54F;
        }
        return this.value;
    }
}
