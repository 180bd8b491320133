/*
 * Reformats the whole input by inserting a space before every character whose index is a positive
 * multiple of three. For example, "1234567" becomes "123 456 7", and empty input gives an empty
 * string.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;


final class ThreeGroupingFilter implements TextFilter {

    final InputMaskFilter inputMask;

    ThreeGroupingFilter(InputMaskFilter inputMask) {
        this.inputMask = inputMask;
    }

    @Override
    public final String filter(String text, int caretPosition, FieldEditor textField) {

        int textLen =  text.length();

        // The capacity is only a hint. The buffer grows by itself when more than two spaces are
        // inserted.
        StringBuffer _sb = new StringBuffer(textLen + 2);

        char _c;
        int  _iGroupingCounter =  0;

        for(int i = 0; i < textLen; i++){
            _c =  text.charAt(i);

            if (_iGroupingCounter > 0 && _iGroupingCounter % 3 == 0) {
                _sb.append(' ');
            }

            _sb.append(_c) ;

            _iGroupingCounter += 1;

        }

            return _sb.toString();

        }
    }
