/*
 * A text span that carries its own coordinate lists and records the TextNode it belongs to.
 * setParent accepts only AbstractCoordinateNode parents and takes the owning TextNode either from
 * the parent itself or from the parent's getTextNode, so a span nested in another span takes that
 * span's TextNode. reset clears the coordinates and the TextNode link.
 */
package fr.pcsoft.wdjava.ui.svg.model;

final class TSpanNode extends AbstractCoordinateNode implements TextChild {
    private static final String message;
    TextNode textNode = null;

    @Override
    public final void setParent(ChildContainer parent) throws SvgException {
        // super.setParent runs before the type check, so a rejected parent has already been passed
        // to the parent class when the exception is thrown.
        super.setParent(parent);
        if(!(parent instanceof AbstractCoordinateNode)) {
            throw new SvgException(message);
        }
        // A parent that is not a TextNode is read as a TextChild, which TSpanNode is.
        this.textNode = parent instanceof TextNode?(TextNode)parent:((TextChild)parent).getTextNode();
    }

    @Override
    public final void reset() {
        super.reset();
        this.textNode = null;
    }

    @Override
    public final TextNode getTextNode() {
        return this.textNode;
    }

    // XOR-decodes the obfuscated message literal
    static {
        // A one-character source is first XORed with 66, then each char is XORed by position
        // modulo 5 with 105, 1, 82, 122, 66, and the result is interned into message.
        char[] chars;
        if((chars = "".toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^66);
        }

        int length = chars.length;

        for(int i = 0; length > i; ++i) {
            char c = chars[i];
            int k;
            switch(i%5) {
                case 0:
                    k = 105;
                    break;
                case 1:
                    k = 1;
                    break;
                case 2:
                    k = 82;
                    break;
                case 3:
                    k = 122;
                    break;
                default:
                    k = 66;
                    break;
            }

            chars[i] = (char)(c^k);
        }

        message = (new String(chars)).intern();
    }
}
