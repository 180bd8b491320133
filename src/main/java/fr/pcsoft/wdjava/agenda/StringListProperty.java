/*
 * String-list property whose items are parsed with ICalParser.stringParser and written to the
 * target as a single string. applyTo joins the items in order with joinSeparator between
 * neighbours; for example, items a, b and c give a, separator, b, separator, c. An empty list
 * writes an empty string, and nothing is written when getProperty returns null.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

abstract class StringListProperty extends ItemList<String> {
    /**
     * Text placed between consecutive items by applyTo; computed once when the class loads.
     */
    private static final String joinSeparator;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x52;
        }
        for (int i = 0; chars.length > i; ++i) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 70);
                    break;
                case 1:
                    c = (char) (c ^ 7);
                    break;
                case 2:
                    c = (char) (c ^ 93);
                    break;
                case 3:
                    c = (char) (c ^ 16);
                    break;
                default:
                    c = (char) (c ^ 82);
            }

            chars[i] = c;
        }
        joinSeparator = (new String(chars)).intern();
    }

    public StringListProperty() {
    }

    public StringListProperty(String text, StringMap params) {
        super(text, params);
    }

    @Override
    protected final void applyTo(WDObjet target) {
        EWDPropriete property = this.getProperty();
        if (property != null) {
            StringBuilder builder = new StringBuilder();
            for (String value : this.items) {
                // The check uses the builder's length, so an empty leading item adds no separator;
                // for example, items "" and b give just b.
                if (builder.length() > 0) {
                    builder.append(joinSeparator);
                }
                builder.append(value);
            }
            target.setProp(property, builder.toString());
        }
    }

    @Override
    protected final Parser<String> getConverter() {
        return ICalParser.stringParser;
    }
}
