/*
 * Upper-cases the input. When a single digit or space is typed, it appends a space each time the
 * typed character completes a group of four, ignoring existing spaces. Grouping stops once 42 or
 * more non-space characters are shown.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;


final class FourGroupingFilter implements TextFilter {

    final InputMaskFilter inputMask;

    FourGroupingFilter(InputMaskFilter inputMask) {
        this.inputMask = inputMask;
    }

    @Override
    public final String filter(String text, int caretPosition, FieldEditor textField) {

        text = text.toUpperCase();

        if(text.length() == 1) {

            char _ch = text.charAt(0);

            if(Character.isDigit(_ch) || _ch == 32){
                String _str = textField.getTexteAffiche();
                String _strTmp = StringUtils.replace(_str,"\u0020","");


                // Example: with "1234 567" shown, the text without spaces has 7 characters and 7 %
                // 4 is 3, so a typed 8 returns "8 " and both m_oVars entries become 10.
                if(_strTmp.length() % 4 == 3 && _strTmp.length() < 42){
                        text += "\u0020";
                        InputMaskFilter.m_oVars [0] = _str.length()+2;
                        InputMaskFilter.m_oVars [1] = _str.length()+2;
                }
            }

        }

        return text;
    }
}
