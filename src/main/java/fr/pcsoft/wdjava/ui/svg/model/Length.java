/*
 * A numeric length with a unit, px by default, converted to pixels at a given dpi by toPixels.
 */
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

    /**
     * Converts through inches: 25.4 mm, 72 pt, 6 pc and 2.54 cm make one inch, so 10 mm at 160 dpi
     * gives 160*10/25.4, about 63.0. Any other unit, px included, returns the raw value.
     */
    public final float toPixels(float dpi) {
        switch(this.unit) {
            case in:
                return dpi*this.value;
            case mm:
                return dpi*this.value/25.4F;
            case pt:
                return this.value*dpi/72.0F;
            case pc:
                return this.value*dpi/6.0F;
            case cm:
                return this.value*dpi/2.54F;
        }
        return this.value;
    }
}
