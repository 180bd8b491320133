/*
 * Entry points from plain strings. toSpanned parses into a builder without a view, so no movement
 * method is installed. setText parses into the TextView only when the string holds an ESC;
 * otherwise it sets the string as normal text.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.text.Spanned;
import android.widget.TextView;

public final class RichTextUtils {
    public static final Spanned toSpanned(String inpString) {
        RichTextBuilder b = new RichTextBuilder(null);
        RichTextParser.parseMarkup(inpString, b);
        return b;
    }

    public static final void setText(TextView tv, String inpString) {
        if (RichTextParser.containsMarkup(inpString)) {
            RichTextBuilder b = new RichTextBuilder(tv);
            RichTextParser.parseMarkup(inpString, b);
            tv.setText(b, TextView.BufferType.SPANNABLE);
            return;
        }
        tv.setText(inpString, TextView.BufferType.NORMAL);
    }
}
