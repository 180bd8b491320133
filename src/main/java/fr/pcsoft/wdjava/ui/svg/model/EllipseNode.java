package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class EllipseNode extends AbstractMatrixNode {
    private static final String[] messages = new String[] {
            decode(charsFor("")),
            decode(charsFor(""))
    };

    Length third;
    Length first;
    Length second;
    Length fourth;

    @Override
    public final void reset() {
        super.reset();
        if(this.first != null) {
            this.first.unit = null;
            this.first = null;
        }
        if(this.second != null) {
            this.second.unit = null;
            this.second = null;
        }
        if(this.third != null) {
            this.third.unit = null;
            this.third = null;
        }
        if(this.fourth != null) {
            this.fourth.unit = null;
            this.fourth = null;
        }
    }

    @Override
    public final void setLength(Attribute attribute, Length length) throws SvgException {
        switch(attribute) {
            case rx: this.third = length;
                if(length.value < 0) {
                    throw new SvgException(messages[0]);
                }
                return;
            case cx: this.first = length;
                break;
            case cy: this.second = length;
                break;
            case ry: this.fourth = length;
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
        if((chars = string.toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^88);
        }
        return chars;
    }
}
