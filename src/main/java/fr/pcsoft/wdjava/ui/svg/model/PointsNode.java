/*
 * Collects the numbers of a points attribute into a FloatDeque, appending each float delivered
 * through setFloat in arrival order. When the deque's end reaches the last slot of its array, the
 * live values are either copied into a larger array or slid back to index 0 before the append.
 * Other attributes are logged using a message built in the static initializer, and reset drops the
 * deque after the parent reset.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.FloatDeque;

class PointsNode extends AbstractMatrixNode {
    private static final String message;
    /**
     * start indexes the first live value and end the last, as the append below relies on.
     */
    FloatDeque points = new FloatDeque();

    @Override
    public final void setFloat(Attribute attribute, float value) throws SvgException {
        if(attribute == Attribute.points) {
            FloatDeque floatDeque = this.points;
            // Grows or compacts the buffer once its end is reached
            if(floatDeque.end == floatDeque.values.length - 1) {
                int i = floatDeque.size();
                if((i += i/2) > floatDeque.values.length) {
                    float[] array = new float[i];
                    System.arraycopy(floatDeque.values, floatDeque.start, array, 0, floatDeque.size());
                    floatDeque.values = array;
                } else {
                    System.arraycopy(floatDeque.values, floatDeque.start, floatDeque.values, 0, floatDeque.size());
                }
                // After either copy the live values begin at index 0, so end moves down by the old
                // start and start becomes 0.
                floatDeque.end -= floatDeque.start;
                floatDeque.start = 0;
            }
            // end is advanced first and then written, so it always points at the newest value.
            floatDeque.values[++floatDeque.end] = value;
            return;
        }
        DebugLog.log(message + attribute.name());
    }

    @Override
    public final void reset() {
        super.reset();
        this.points = null;
    }

    // XOR-decodes the obfuscated message literal
    static {
        // A one-character source is first XORed with 82, then each char is XORed by position
        // modulo 5 with 59, 91, 14, 8, 82, and the result is interned into message.
        char[] chars;
        if((chars = "".toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^82);
        }
        int length = chars.length;
        for(int i = 0; length > i; ++i) {
            char c = chars[i];
            int c1;
            switch(i%5) {
                case 0:
                    c1 = 59;
                    break;
                case 1:
                    c1 = 91;
                    break;
                case 2:
                    c1 = 14;
                    break;
                case 3:
                    c1 = 8;
                    break;
                default:
                    c1 = 82;
            }
            chars[i] = (char)(c^c1);
        }
        message = new String(chars).intern();
    }
}
