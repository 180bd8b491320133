/*
 * End date of a calendar component, parsed and time-zone converted by DateTimeProperty and written
 * to the target as PROP_DATEFIN. TAG is computed once with a position-keyed XOR transform. CREATOR
 * supplies an EndDatePropertyFactory that builds instances from text.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class EndDateProperty extends DateTimeProperty {
    public static final String TAG;
    public static final PropertyFactory<EndDateProperty> CREATOR;

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            // Only a one-character source gets this extra XOR before the per-position loop.
            chars[0] ^= 0x7f;
        }
        for (int i = 0; chars.length > i; ++i) {
            char c = chars[i];
            switch (i % 5) {
                case 0:
                    c = (char) (c ^ 29);
                    break;
                case 1:
                    c = (char) (c ^ 92);
                    break;
                case 2:
                    c = (char) (c ^ 109);
                    break;
                case 3:
                    c = (char) (c ^ 32);
                    break;
                default:
                    c = (char) (c ^ 127);
            }

            chars[i] = c;
        }
        TAG = (new String(chars)).intern();
        CREATOR = new EndDatePropertyFactory();
    }

    /**
     * Leaves the value at the current date and time, through defaultValue.
     */
    public EndDateProperty() {
    }

    protected EndDateProperty(String text,
                              StringMap meta) {
        super(text, meta);
    }

    @Override
    protected final EWDPropriete getProperty() {
        return EWDPropriete.PROP_DATEFIN;
    }
}
