/*
 * Stores a circle's centre cx, cy and radius r as Length values set through setLength, on top of
 * the transform matrix kept by AbstractMatrixNode. A negative radius raises an SvgException, and
 * other attributes are logged and skipped. reset runs the parent reset, then clears each length's
 * unit and drops all three.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class CircleNode extends AbstractMatrixNode {
    /**
     * Index 0 prefixes the log line for an unhandled attribute; index 1 is the exception text for
     * a negative radius.
     */
    private static final String[] messages = new String[] {
            decode(charsFor("")),
            decode(charsFor(""))
    };

    Length cx;
    Length r;
    Length cy;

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
        if(this.r != null) {
            this.r.unit = null;
            this.r = null;
        }
    }

    @Override
    public final void setLength(Attribute attribute, Length length) throws SvgException {
        switch(attribute) {
            case cx: this.cx = length;
                return;
            case cy: this.cy = length;
                return;
            // The radius is assigned before its sign check, so a value of -2 stays stored in r
            // even though the exception is thrown.
            case r: this.r = length;
                if(length.value < 0.0F) {
                    throw new SvgException(messages[1]);
                }
                return;
            default:DebugLog.log(messages[0] + attribute.name());
                break;
        }
    }

    // XOR-decodes an obfuscated string literal with a repeating five-value key
    private static String decode(char[] chars) {
        // Positional key by index modulo 5 is 44, 111, 21, 120, 46; for example index 3 and index
        // 8 both use 120.
        int length = chars.length;
        for(int i = 0; length > i; ++i) {
            char c = chars[i];
            int k;
            switch(i%5) {
                case 0: k = 44; break;
                case 1: k = 111; break;
                case 2: k = 21; break;
                case 3: k = 120; break;
                default: k = 46; break;
            }
            chars[i] = (char)(c^k);
        }
        return new String(chars).intern();
    }

    private static char[] charsFor(String value) {
        char[] chars;
        // A one-character input is first XORed with 46 before decode applies the positional key.
        if((chars = value.toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^46);
        }
        return chars;
    }
}
