/*
 * Holds the android Path given for the d attribute, plus the transform matrix from
 * AbstractMatrixNode. setPath accepts only d, setFloat accepts only pathLength and rejects
 * negative values, and every other attribute goes to the debug log. reset clears the parent state
 * and then drops the path.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import android.graphics.Path;
import fr.pcsoft.wdjava.core.debug.DebugLog;

final class PathNode extends AbstractMatrixNode {
    /**
     * Index 0 is the log prefix for unhandled attributes in both setFloat and setPath; index 1 is
     * the exception text for a negative pathLength.
     */
    private static final String[] messages = new String[] {
            decode(charsFor("")),
            decode(charsFor(""))
    };
    Path path = null;

    // XOR-decodes an obfuscated string literal with a repeating five-value key
    private static String decode(char[] chars) {
        // Positional key by index modulo 5 is 15, 22, 127, 'y', 44, applied in place before
        // interning.
        int length = chars.length;

        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            int k;
            switch(i%5) {
                case 0:
                    k = 15;
                    break;
                case 1:
                    k = 22;
                    break;
                case 2:
                    k = 127;
                    break;
                case 3:
                    k = 'y';
                    break;
                default:
                    k = 44;
                    break;
            }

            chars[i] = (char)(c^k);
        }

        return new String(chars).intern();
    }

    private static char[] charsFor(String value) {
        char[] chars;
        // A one-character input is first XORed with 44 before decode applies the positional key.
        if((chars = value.toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^44);
        }

        return chars;
    }

    @Override
    public final void reset() {
        super.reset();
        this.path = null;
    }

    @Override
    public final void setFloat(Attribute attribute, float length) throws SvgException {
        // Any attribute other than pathLength is logged, and the method returns before the sign
        // check.
        if(attribute != Attribute.pathLength) {
            DebugLog.log(messages[0] + attribute.name());
            return;
        }
        // A value of -1 throws; zero and positive values pass without error.
        if(length < 0.0F) {
            throw new SvgException(messages[1]);
        }

    }

    @Override
    public final void setPath(Attribute attribute, Path path) throws SvgException {
        // A later d replaces an earlier path, since the field holds one Path.
        if(attribute == Attribute.d) {
            this.path = path;
            return;
        }
        DebugLog.log(messages[0] + attribute.name());
    }
}
