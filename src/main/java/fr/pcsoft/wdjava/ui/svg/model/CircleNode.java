package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class CircleNode extends AbstractMatrixNode {
    private static final String[] messages = new String[] {
            decode(charsFor("")),
            decode(charsFor(""))
    };

    Length first;
    Length second;
    Length third;

    @Override
    public final void reset() {
        super.reset();
        if(this.first != null) {
            this.first.unit = null;
            this.first = null;
        }
        if(this.third != null) {
            this.third.unit = null;
            this.third = null;
        }
        if(this.second != null) {
            this.second.unit = null;
            this.second = null;
        }
    }

    @Override
    public final void setLength(Attribute attribute, Length length) throws SvgException {
        switch(attribute) {
            case cx: this.first = length;
                return;
            case cy: this.third = length;
                return;
            case r: this.second = length;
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
        if((chars = value.toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^46);
        }
        return chars;
    }
}
