/*
 * Stores an ellipse's centre cx, cy and radii rx, ry as Length values arriving through setLength,
 * with the transform matrix inherited from AbstractMatrixNode. Either radius below zero raises an
 * SvgException carrying messages[0], while any other unhandled attribute is logged with
 * messages[1] and ignored. reset chains to the parent reset, then clears each length's unit and
 * drops it.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class EllipseNode extends AbstractMatrixNode {
    /**
     * The order differs from CircleNode: index 0 is the negative-radius exception text and index 1
     * the log prefix for unhandled attributes.
     */
    private static final String[] messages = new String[] {
            decode(charsFor("")),
            decode(charsFor(""))
    };

    Length rx;
    Length cx;
    Length cy;
    Length ry;

    @Override
    public final void reset() {
        super.reset();
        if(this.cx != null) {
            this.cx.unit = null;
            this.cx = null;
        }
        if(this.cy != null) {
            this.cy.unit = null;
            this.cy = null;
        }
        if(this.rx != null) {
            this.rx.unit = null;
            this.rx = null;
        }
        if(this.ry != null) {
            this.ry.unit = null;
            this.ry = null;
        }
    }

    @Override
    public final void setLength(Attribute attribute, Length length) throws SvgException {
        switch(attribute) {
            // As in CircleNode, the radius is assigned before its sign check, so rx = -1 remains
            // stored when the exception propagates.
            case rx: this.rx = length;
                if(length.value < 0) {
                    throw new SvgException(messages[0]);
                }
                return;
            // break and return both leave the method for the centre cases, since nothing follows
            // the switch.
            case cx: this.cx = length;
                break;
            case cy: this.cy = length;
                break;
            case ry: this.ry = length;
                if(length.value < 0) {
                    throw new SvgException(messages[0]);
                }
                return;
            default: DebugLog.log(messages[1] + attribute.name());
                break;
        }
    }

    // XOR-decodes an obfuscated string literal with a repeating five-value key
    private static String decode(char[] chars) {
        // Positional key by index modulo 5 is 57, 72, 62, 72, 88; for example index 4 and index 9
        // both use 88.
        int length = chars.length;
        for(int i = 0; length > i; ++i) {
            char c = chars[i];
            int c1;
            switch(i%5) {
                case 0:
                    c1 = 57;
                    break;
                case 1:
                    c1 = 72;
                    break;
                case 2:
                    c1 = 62;
                    break;
                case 3:
                    c1 = 72;
                    break;
                default:
                    c1 = 88;
            }
            chars[i] = (char)(c^c1);
        }
        return new String(chars).intern();
    }

    private static char[] charsFor(String string) {
        char[] chars;
        // A one-character input is first XORed with 88 before decode applies the positional key.
        if((chars = string.toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^88);
        }
        return chars;
    }
}
