package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;

final class LineNode extends AbstractMatrixNode {
    private static final String message;

    Length first;
    Length third;
    Length second;
    Length fourth;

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
        if(this.fourth != null) {
            this.fourth.unit = null;
            this.fourth = null;
        }
    }

    @Override
    public final void setLength(Attribute attribute, Length length) throws SvgException {
        switch(attribute) {
            case x1:
                this.first = length;
                return;
            case y1:
                this.third = length;
                return;
            case x2:
                this.second = length;
                return;
            case y2:
                this.fourth = length;
                return;
        }
        DebugLog.log(message + attribute.name());
    }

    // XOR-decodes the obfuscated message literal
    static {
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
