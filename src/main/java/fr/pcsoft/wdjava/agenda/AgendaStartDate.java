/*
 * Defines the date-time property bound to EWDPropriete.PROP_DATEDEBUT, with a label built once
 * when the class loads and a StartDateFactory as its CREATOR.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class AgendaStartDate extends DateTimeProperty {
    public static final String label;
    public static final PropertyFactory<AgendaStartDate> CREATOR;

    static {
        // Each label character is XORed with a key chosen by its index modulo 5, so index 6 gives
        // 6 % 5 = 1 and key 114. A lone character is first XORed with 0x51, then with key 41 in
        // the loop.
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x51;
        }
        for (int i = 0, size = chars.length; size > i; ++i) {
            char currentChar = chars[i];
            int mod = i % 5;
            char c;
            switch (mod) {
                case 0:
                    c = 41;
                    break;
                case 1:
                    c = 114;
                    break;
                case 2:
                    c = 40;
                    break;
                case 3:
                    c = 41;
                    break;
                default:
                    c = 81;
                    break;
            }
            chars[i] = (char) (c ^ currentChar);
        }
        label = new String(chars).intern();
        CREATOR = new StartDateFactory();
    }

    private AgendaStartDate() {
    }

    protected AgendaStartDate(String oldValue, StringMap newValue) {
        super(oldValue, newValue);
    }

    @Override
    protected final EWDPropriete getProperty() {
        return EWDPropriete.PROP_DATEDEBUT;
    }
}
