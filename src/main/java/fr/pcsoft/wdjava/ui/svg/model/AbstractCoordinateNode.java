/*
 * Holds the per-character coordinate lists x, y, dx and dy of a text-like node, filled one Length
 * at a time through setLength and emptied by reset. Each list is created lazily on its first value
 * and keeps arrival order, so a repeated attribute appends instead of replacing. addChild admits
 * only nodes implementing TextChild and throws an SvgException for any other node. Attributes
 * other than the four coordinates are logged and ignored.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import java.util.LinkedList;
import java.util.List;

abstract class AbstractCoordinateNode extends AbstractNode {
    /**
     * Built once at class load: index 0 prefixes the log line for an unhandled attribute, and
     * index 1 is the exception text for a child that is not a TextChild.
     */
    private static final String[] messages = new String[] {
            decode(charsFor("")),
            decode(charsFor("")),
    };

    /**
     * Null until the first x value arrives; reset returns it to null, and the next setLength
     * creates a fresh list.
     */
    public List<Length> x;
    public List<Length> y;
    public List<Length> dy;
    public List<Length> dx;

    @Override
    public void reset() {
        super.reset();

        // Each Length has its unit cleared before the list is emptied and dropped, so a Length
        // still held elsewhere no longer carries its unit.
        if(x != null){
            for (Length length : x) {
                length.unit = null;
            }
            x.clear();
            x = null;
        }
        if(y != null){
            for (Length length : y) {
                length.unit = null;
            }
            y.clear();
            y = null;
        }
        if(dx != null){
            for (Length length : dx) {
                length.unit = null;
            }
            dx.clear();
            dx = null;
        }
        if(dy != null){
            for (Length length : dy) {
                length.unit = null;
            }
            dy.clear();
            dy = null;
        }
    }

    // XOR-decodes an obfuscated string literal with a repeating five-value key
    private static String decode(char[] chars) {
        // Each char is XORed with a key chosen by its position modulo 5, so index 0 uses 20 and
        // index 7 uses 41; the array is changed in place and the result is interned.
        int length = chars.length;
        for(int i = 0; length > i; ++i) {
            char c = chars[i];
            int k;
            switch(i%5) {
                case 0:
                    k = 20;
                    break;
                case 1:
                    k = 51;
                    break;
                case 2:
                    k = 41;
                    break;
                case 3:
                    k = 116;
                    break;
                default:
                    k = 30;
                    break;
            }
            chars[i] = (char)(c^k);
        }
        return new String(chars).intern();
    }

    private static char[] charsFor(String value) {
        char[] chars;
        // Only a one-character input is altered here, XORed with 30 before decode applies the
        // positional key; empty or longer inputs pass through unchanged.
        if((chars = value.toCharArray()).length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index]^30);
        }
        return chars;
    }

    @Override
    public final void setLength(Attribute attribute, Length length) throws SvgException {
        switch(attribute) {
            case x: {
                if(this.x == null) {
                    this.x = new LinkedList();
                }
                this.x.add(length);
                return;
            }
            case y:{
                if(this.y == null) {
                    this.y = new LinkedList();
                }
                this.y.add(length);
                return;
            }
            case dx: {
                if(this.dx == null) {
                    this.dx = new LinkedList();
                }
                this.dx.add(length);
                return;
            }
            case dy: {
                if(this.dy == null) {
                    this.dy = new LinkedList();
                }
                this.dy.add(length);
                return;
            }
        }
        // Reached only for attributes other than x, y, dx and dy, since each handled case returns;
        // the value is dropped and only a log line is written.
        DebugLog.log(messages[0] + attribute.name());
    }

    @Override
    public final void addChild(Node node) throws SvgException {
        // The check runs before super.addChild, so a rejected node is never attached.
        if(!(node instanceof TextChild)) {
            throw new SvgException(messages[1]);
        }
        super.addChild(node);
    }
}
