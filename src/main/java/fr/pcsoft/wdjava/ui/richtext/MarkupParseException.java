/*
 * Checked exception the parser throws for a malformed escape sequence.
 */
package fr.pcsoft.wdjava.ui.richtext;

final class MarkupParseException extends Exception {
    private MarkupParseException() {
    }

    MarkupParseException(byte b) {
        this();
    }
}
