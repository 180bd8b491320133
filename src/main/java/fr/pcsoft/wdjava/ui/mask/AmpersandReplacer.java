/*
 * Replaces every ampersand in the entered text with the digit 1 and returns a null text unchanged.
 * The caret position and the field are not consulted.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;


final class AmpersandReplacer implements TextFilter {

    final InputMaskFilter inputMask;

    AmpersandReplacer(InputMaskFilter inputMask) {
        this.inputMask = inputMask;
    }

    @Override
    public final String filter(String text, int caretPosition, FieldEditor textField) {
        return text != null ? StringUtils.replace(text, "&", "1") : text;
    }
}
