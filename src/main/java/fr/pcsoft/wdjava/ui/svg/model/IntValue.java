/*
 * Wraps an int paint value; of hands back the shared SvgPaint.BLACK for 0 and a new instance
 * otherwise, and release does nothing.
 */
package fr.pcsoft.wdjava.ui.svg.model;

final class IntValue implements SvgPaint {
    int value = 0;

    private IntValue(int value) {
        this.value = value;
    }

    /**
     * The byte argument is not read; this constructor only forwards the value to the private one.
     */
    IntValue(int value, byte marker) {
        this(value);
    }

    public static final IntValue of(int value) {
        return value == 0?SvgPaint.BLACK:new IntValue(value);
    }

    @Override
    public final void release() {
    }
}
