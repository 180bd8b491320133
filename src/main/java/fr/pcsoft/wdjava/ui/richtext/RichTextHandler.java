/*
 * Receives the markup parser's calls in reading order; style and link calls act at the end of the
 * text appended so far.
 */
package fr.pcsoft.wdjava.ui.richtext;

public interface RichTextHandler {
    void appendLink(TextStyle style, String... args);

    void appendText(String text);

    void applyColor(TextStyle style, int argb);

    void applyFontOrImage(TextStyle style, String value);

    void applyFontSize(TextStyle style, double size);

    void applyToggle(TextStyle style, boolean enabled);
}
