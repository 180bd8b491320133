/*
 * Maps the characters of the entered text through two lookup strings built at class load, then
 * trims leading and trailing whitespace from the result. StringUtils.translate uses the second
 * string as the characters to find and the first as their replacements. Both strings are produced
 * by prepareChars and then decodeChars, which reverse a XOR that repeats every five positions.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;


final class TrimTransformFilter
        implements TextFilter {

    final InputMaskFilter inputMask;

    TrimTransformFilter(InputMaskFilter inputMask) {
        this.inputMask = inputMask;
    }

    /**
     * Set during class initialisation. Index 1 is the source set and index 0 the target set, so
     * exchanging the indexes would reverse the translation.
     */
    private static final String[] keys = {decodeChars(prepareChars("")), decodeChars(prepareChars(""))};

    /**
     * XORs each character in place with a value picked by pos % 5. For example, position 9 uses
     * the default value. The result is interned so that equal strings share one instance.
     */
    private static String decodeChars(char[] chars) {

        int length = chars.length;

        for (int pos = 0; length > pos; pos++) {

            char b = chars[pos];
            int r;

            switch (pos % 5) {
                case 0:
                    r = 0x71;
                    break;
                case 1:
                    r = 0x44;
                    break;
                case 2:
                    r = 0x44;
                    break;

                case 3:
                    r = 0x43;
                    break;

                default:
                    r = 0x40;
            }

            chars[pos] = (char)(b ^ r);
        }

        return (new String(chars)).intern();
    }

    /**
     * Converts the input to an array. If it has exactly one character, that character is first
     * XORed with the cycle's default value, so it receives two XORs in total.
     */
    private static char[] prepareChars(String s) {

        char arr[] = s.toCharArray();
        if(arr.length == 1)
            arr[0] ^= 0x40;

        return arr;
    }

    @Override
    public final String filter(String text, int caretPosition, FieldEditor textField) {
        return StringUtils.translate(text, keys[1], keys[0]).trim();
    }
}
