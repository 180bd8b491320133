package fr.pcsoft.wdjava.ui.svg.model;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import java.util.LinkedList;
import java.util.List;

abstract class AbstractCoordinateNode extends AbstractNode {
    private static final String[] messages = new String[] {
            decode(charsFor("")),
            decode(charsFor("")),
    };

    public List<Length> startItems;
    public List<Length> endItems;
    public List<Length> centerItems;
    public List<Length> middleItems;

    @Override
    public void reset() {
        super.reset();

        if(startItems != null){
            for (Length length : startItems) {
                length.unit = null;
            }
            startItems.clear();
            startItems = null;
        }
        if(endItems != null){
            for (Length length : endItems) {
                length.unit = null;
            }
            endItems.clear();
            endItems = null;
        }
        if(middleItems != null){
            for (Length length : middleItems) {
                length.unit = null;
            }
            middleItems.clear();
            middleItems = null;
        }
        if(centerItems != null){
            for (Length length : centerItems) {
                length.unit = null;
            }
            centerItems.clear();
            centerItems = null;
        }
    }

    // XOR-decodes an obfuscated string literal with a repeating five-value key
    private static String decode(char[] chars) {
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
                if(this.startItems == null) {
                    this.startItems = new LinkedList();
                }
                this.startItems.add(length);
                return;
            }
            case y:{
                if(this.endItems == null) {
                    this.endItems = new LinkedList();
                }
                this.endItems.add(length);
                return;
            }
            case dx: {
                if(this.middleItems == null) {
                    this.middleItems = new LinkedList();
                }
                this.middleItems.add(length);
                return;
            }
            case dy: {
                if(this.centerItems == null) {
                    this.centerItems = new LinkedList();
                }
                this.centerItems.add(length);
                return;
            }
        }
        DebugLog.log(messages[0] + attribute.name());
    }

    @Override
    public final void addChild(Node node) throws SvgException {
        if(!(node instanceof TextChild)) {
            throw new SvgException(messages[1]);
        }
        super.addChild(node);
    }
}
