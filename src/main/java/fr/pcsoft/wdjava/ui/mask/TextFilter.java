/*
 * Contract for one step that rewrites entered text, given the caret position and the field being
 * edited, and returns the text to use instead.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldEditor;

interface TextFilter {

    String filter(String text, int caretPosition, FieldEditor textField);

}
