/*
 * Stores a line's end points x1, y1, x2, y2 as Length values set through setLength, with the
 * transform matrix from AbstractMatrixNode. Other attributes are only logged, using a message
 * built once in the static initializer. reset runs the parent reset first, then clears each end
 * point's unit and drops it.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class LineNode extends AbstractMatrixNode {
    /**
     * Assigned once by the static block at the end of the class; it prefixes the log line for
     * unhandled attributes.
     */
    private static final String message;

    Length x1;
    Length y1;
    Length x2;
    Length y2;

    @Override
    public final void reset() {
        super.reset();
        if(this.x1 != null) {
            this.x1.unit = null;
            this.x1 = null;
        }
        if(this.y1 != null) {
            this.y1.unit = null;
            this.y1 = null;
        }
        if(this.x2 != null) {
            this.x2.unit = null;
            this.x2 = null;
        }
        if(this.y2 != null) {
            this.y2.unit = null;
            this.y2 = null;
        }
    }

    @Override
    public final void setLength(Attribute attribute, Length length) throws SvgException {
        // Each case returns, so the log call after the switch runs only for attributes other than
        // the four end points; a repeated attribute replaces the earlier Length.
        switch(attribute) {
            case x1:
                this.x1 = length;
                return;
            case y1:
                this.y1 = length;
                return;
            case x2:
                this.x2 = length;
                return;
            case y2:
                this.y2 = length;
                return;
        }
        DebugLog.log(message + attribute.name());
    }

    // XOR-decodes the obfuscated message literal
    static {
        // Builds message: a one-character source is first XORed with 76, then every char is XORed
        // by its position modulo 5 with 39, 110, 55, 13, 76, and the result is interned.
        char[] chars;
        if((chars = "".toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^76);
        }
        int length = chars.length;
        for(int i = 0; length > i; ++i) {
            char c = chars[i];
            int c1;
            switch(i%5) {
                case 0:
                    c1 = 39;
                    break;
                case 1:
                    c1 = 110;
                    break;
                case 2:
                    c1 = 55;
                    break;
                case 3:
                    c1 = 13;
                    break;
                default:
                    c1 = 76;
            }
            chars[i] = (char)(c^c1);
        }
        message = (new String(chars)).intern();
    }
}
