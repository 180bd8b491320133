/*
 * Category property of a calendar component. Its comma-separated values are parsed by
 * StringListProperty and joined onto the target as PROP_CATEGORIE. TAG is computed once in the
 * static block with a position-keyed XOR transform, and CREATOR exposes a CategoryPropertyFactory
 * for building instances from text.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class CategoryProperty extends StringListProperty {
    public static final String TAG;
    public static final PropertyFactory<CategoryProperty> CREATOR;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            // A one-character source is XORed once here before the per-position loop, so its
            // single character is transformed twice.
            chars[0] ^= 0xf;
        }
        for (int i = 0; chars.length > i; ++i) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 58);
                    break;
                case 1:
                    c = (char) (c ^ 32);
                    break;
                case 2:
                    c = (char) (c ^ 60);
                    break;
                case 3:
                    c = (char) (c ^ 101);
                    break;
                default:
                    c = (char) (c ^ 15);
            }

            chars[i] = c;
        }
        TAG = (new String(chars)).intern();
        CREATOR = new CategoryPropertyFactory();
    }

    private CategoryProperty() {
    }

    /**
     * Receives the raw property text and its parameters; the superclass splits the text on commas
     * into items.
     */
    protected CategoryProperty(String input,
                               StringMap meta) {
        super(input, meta);
    }


    @Override
    protected final EWDPropriete getProperty() {
        return EWDPropriete.PROP_CATEGORIE;
    }
}
