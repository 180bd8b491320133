/*
 * Defines a date-time property whose label is built once when the class loads and whose CREATOR is
 * a DefaultDateFactory; unlike the start-date property, getProperty returns null.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class AgendaDefaultDate extends DateTimeProperty {
    public static final String label;
    public static final PropertyFactory<AgendaDefaultDate> CREATOR;

    static {
        // Each label character is XORed with a key chosen by its index modulo 5, so index 7 gives
        // 7 % 5 = 2 and key 45. A one-character input is first XORed with 0xc, then with key 44 in
        // the loop.
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0xc;
        }
        for (int i = 0, size = chars.length; size > i; ++i) {
            char currentChar = chars[i];
            int mod = i % 5;
            char c;
            switch (mod) {
                case 0:
                    c = 44;
                    break;
                case 1:
                    c = 87;
                    break;
                case 2:
                    c = 45;
                    break;
                case 3:
                    c = 123;
                    break;
                default:
                    c = 12;
                    break;
            }
            chars[i] = (char) (c ^ currentChar);
        }
        label = new String(chars).intern();
        CREATOR = new DefaultDateFactory();
    }

    private AgendaDefaultDate() {
    }

    protected AgendaDefaultDate(String oldValue, StringMap newValue) {
        super(oldValue, newValue);
    }

    @Override
    protected final EWDPropriete getProperty() {
        return null;
    }
}
