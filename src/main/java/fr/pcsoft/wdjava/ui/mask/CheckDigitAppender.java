/*
 * Appends a check digit when one digit is typed and the field's displayed text already holds 7 or
 * 12 characters. It then writes two positions, 8 and 9 or 13 and 14, into the shared static
 * InputMaskFilter.m_oVars.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;


final class CheckDigitAppender implements TextFilter {

    final InputMaskFilter inputMask;

    CheckDigitAppender(InputMaskFilter inputMask) {
        this.inputMask = inputMask;
    }

    @Override
    public final String filter(String text, int caretPosition, FieldEditor textField) {
        // Only input of exactly one character is examined. Longer text is returned as it is.
        if(text.length() == 1) {

            char _ch = text.charAt(0);

            if(Character.isDigit(_ch)) {

                String _str = textField.getTexteAffiche();
                // appends the check digit once 8 or 13 digits have been typed
                if(_str.length() == 7 && _ch > (0x30 - 1) && _ch < (0x39 + 1)) {

                    // Example: with 1234567 displayed and 8 typed, computeCheckDigit receives
                    // 12345678, and its result is appended after the 8.
                    text += StringUtils.computeCheckDigit(_str + text);
                    InputMaskFilter.m_oVars[0] = 8;
                    InputMaskFilter.m_oVars[1] = 9;
                } else if(_str.length() == 12 && _ch > (0x30 - 1) && _ch < (0x39 + 1)) {
                    text += StringUtils.computeCheckDigit(_str + text);
                    InputMaskFilter.m_oVars[0] = 13;
                    InputMaskFilter.m_oVars[1] = 14;
                }

            }

        }

        return text;
    }
}
