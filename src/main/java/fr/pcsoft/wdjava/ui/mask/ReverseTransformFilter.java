/*
 * Maps the characters of the entered text through a pair of lookup strings created at class load.
 * StringUtils.translate uses the second string as the characters to find and the first as their
 * replacements. Both strings pass through prepareChars and then decodeChars, which reverse a XOR
 * whose value is picked by position modulo five.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;


final class ReverseTransformFilter
        implements TextFilter {

    final InputMaskFilter inputMask;

    ReverseTransformFilter(InputMaskFilter inputMask) {
        this.inputMask = inputMask;
    }

    /**
     * Set during class initialisation. Index 1 is the source set and index 0 the target set, so
     * exchanging the two indexes would reverse the mapping.
     */
    private static final String[] keys = {decodeChars(prepareChars("")), decodeChars(prepareChars(""))};

    /**
     * XORs each character in place with a value chosen by pos % 5. For example, position 8 uses
     * the case 3 value. The result is interned so that equal results share one instance.
     */
    private static String decodeChars(char[] chars) {

        int length = chars.length;

        for (int pos = 0; length > pos; pos++) {

            char b = chars[pos];
            int r;

            switch (pos % 5) {
                case 0:
                    r = 0x3B;
                    break;
                case 1:
                    r = 0x67;
                    break;
                case 2:
                    r = 0x5A;
                    break;

                case 3:
                    r = 0x1F;
                    break;

                default:
                    r = 0x4C;
            }

            chars[pos] = (char)(b ^ r);
        }

        return (new String(chars)).intern();
    }

    /**
     * Converts the input to an array. If it has exactly one character, that character is XORed
     * beforehand with the cycle's default value, so it receives two XORs in total.
     */
    private static char[] prepareChars(String s) {

        char arr[] = s.toCharArray();
        if(arr.length == 1)
            arr[0] ^= 0x4c;

        return arr;
    }

    @Override
    public final String filter(String text, int caretPosition, FieldEditor textField) {
        return StringUtils.translate(text, keys[1], keys[0]);
    }
}
