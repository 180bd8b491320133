/*
 * Collects the parser's calls into a SpannableStringBuilder, appending text and attaching spans at
 * the current end. An opening is a zero-length span at the end with flag 18
 * (SPAN_INCLUSIVE_INCLUSIVE), so it stretches over text appended after it. Closing a toggle
 * re-sets the latest matching span with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE), ending at the current
 * length. Each method maps its TextStyle through StyleIndexMap and ignores codes it does not
 * handle. A weakly held TextView gets link movement the first time a link is appended.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FocusableField;
import fr.pcsoft.wdjava.ui.text.FontStyle;
import fr.pcsoft.wdjava.ui.text.FontStyleCache;
import fr.pcsoft.wdjava.ui.bitmap.ImageLoader;

import java.lang.ref.WeakReference;

final class RichTextBuilder extends SpannableStringBuilder implements RichTextHandler {
    /**
     * Assertion text passed to DebugLog.verify when appendLink receives an argument count other
     * than four.
     */
    private static final String ASSERT_TAG;
    /**
     * Stays null when no view is given, as in RichTextUtils.toSpanned. Only appendLink reads it,
     * and the weak reference does not keep the view alive.
     */
    WeakReference<TextView> viewRef = null;

    // Decodes the XOR-masked message at class load.
    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 4;
        }
        int length = chars.length;
        for (int index = 0; length > index; index++) {
            char value = chars[index];
            int key;
            switch (index % 5) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 51;
                    break;
                case 2:
                    key = 106;
                    break;
                case 3:
                    key = 41;
                    break;
                default:
                    key = 4;
                    break;
            }
            chars[index] = (char) (key ^ value);
        }
        ASSERT_TAG = new String(chars).intern();
    }

    public RichTextBuilder(TextView v) {
        if (v != null) {
            this.viewRef = new WeakReference<>(v);
        }
    }

    /**
     * Only FONT_SIZE (code 6) has an effect. The size is truncated to an int, converted from
     * points to pixels against the current field of the calling context, and opened as an
     * AbsoluteSizeSpan with dip set to true.
     */
    @Override // fr.pcsoft.wdjava.ui.richtext.RichTextHandler
    public final void applyFontSize(TextStyle style, double size) {
        int start = length();
        switch (StyleIndexMap.styleIndexMap[style.ordinal()]) {
            case 6:
                int sizeInt = (int) FontStyleCache.pointsToPixels((int) size, (FocusableField) WDAppelContexte.getContexte().getCurrentField());
                // Flag 18 lets this empty span widen as text is appended, whereas
                // SpannableStringBuilder rejects zero-length spans with flag 33. No call closes
                // size or color spans, so they reach to the end.
                setSpan(new AbsoluteSizeSpan(sizeInt, true), start, start, 18);
                return;
            default:
                return;
        }
    }

    /**
     * BACKGROUND (code 1) opens a BackgroundColorSpan and FOREGROUND (code 2) opens a
     * ForegroundColorSpan, both using the argb value unchanged.
     */
    @Override // fr.pcsoft.wdjava.ui.richtext.RichTextHandler
    public final void applyColor(TextStyle style, int argb) {
        int start = length();
        switch (StyleIndexMap.styleIndexMap[style.ordinal()]) {
            case 1:
                setSpan(new BackgroundColorSpan(argb), start, start, 18);
                return;
            case 2:
                setSpan(new ForegroundColorSpan(argb), start, start, 18);
                return;
            default:
                return;
        }
    }

    /**
     * FONT_NAME (code 7) opens a CustomTypefaceSpan only when FontStyle.createTypeface yields a
     * typeface, so an unknown font is ignored. For IMAGE (code 8), an empty or unloadable path
     * adds nothing.
     */
    @Override // fr.pcsoft.wdjava.ui.richtext.RichTextHandler
    public final void applyFontOrImage(TextStyle style, String data) {
        Drawable d;
        int start = length();
        switch (StyleIndexMap.styleIndexMap[style.ordinal()]) {
            case 7:
                Typeface f = FontStyle.createTypeface(data, 0);
                if (f != null) {
                    setSpan(new CustomTypefaceSpan(f), start, start, 18);
                }
                return;
            case 8:
                if (!StringUtils.isEmpty(data)) {
                    d = ImageLoader.loadDrawable(data);
                } else {
                    d = null;
                }
                if (d != null) {
                    // ImageSpan sizes the replaced text from these bounds; a drawable's default
                    // bounds are empty.
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    append("");
                    setSpan(new WeakDrawableSpan(d), start, length(), 33);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * BOLD and ITALIC (codes 3 and 4) and UNDERLINE (code 5) open a span when enabled. When
     * disabled, they close a matching span found before the current end, and do nothing if there
     * is none.
     */
    @Override // fr.pcsoft.wdjava.ui.richtext.RichTextHandler
    public final void applyToggle(TextStyle style, boolean enabled) {
        StyleSpan both;
        int sLen = 0;
        int start = length();
        switch (StyleIndexMap.styleIndexMap[style.ordinal()]) {
            case 3:
            case 4:
                if (enabled) {
                    if (style == TextStyle.BOLD) {
                        both = new StyleSpan(1);
                    } else {
                        both = new StyleSpan(2);
                    }
                    setSpan(both, start, start, 18);
                    return;
                }
                // Closes the most recent span of the same style at the current position.
                StyleSpan[] spans = getSpans(0, start, StyleSpan.class);
                if (spans != null) {
                    sLen = spans.length;
                }
                if (sLen > 0) {
                    int i = sLen - 1;
                    // Walks backwards past StyleSpans of the other kind, so closing italic leaves
                    // an open bold span alone; StyleSpan style 1 is Typeface.BOLD and style 2 is
                    // ITALIC.
                    while (i >= 0) {
                        StyleSpan s = spans[i];
                        if (s.getStyle() != (style == TextStyle.BOLD ? 1 : 2)) {
                            i--;
                        } else {
                            int sStart = getSpanStart(s);
                            // Removing the span and re-adding it with flag 33 fixes its end at the
                            // current length, so text appended later no longer picks up the style.
                            removeSpan(s);
                            setSpan(s, sStart, start, 33);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 5:
                if (enabled) {
                    setSpan(new UnderlineSpan(), start, start, 18);
                    return;
                }
                UnderlineSpan[] spans2 = getSpans(0, start, UnderlineSpan.class);
                if (spans2 != null) {
                    sLen = spans2.length;
                }
                if (sLen > 0) {
                    // Underline has a single kind, so the last UnderlineSpan returned is closed
                    // without any style check.
                    UnderlineSpan spanU = spans2[sLen - 1];
                    int sStart2 = getSpanStart(spanU);
                    removeSpan(spanU);
                    setSpan(spanU, sStart2, start, 33);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * LINK (code 9) appends args[0] as the visible text and covers it with a CallbackClickSpan.
     * Its callback is looked up by the name in args[1], its click value is args[2], and it is
     * underlined only when args[3] parses to 0.
     */
    @Override // fr.pcsoft.wdjava.ui.richtext.RichTextHandler
    public final void appendLink(TextStyle style, String... args) {
        TextView tv;
        int start = length();
        switch (StyleIndexMap.styleIndexMap[style.ordinal()]) {
            case 9:
                // RichTextParser calls this only with exactly four params.
                DebugLog.verify(args.length == 4, ASSERT_TAG);
                WDCallback c = WDCallback.fromName(args[1]);
                append(args[0]);
                // Flag 33 keeps text appended after the link out of its clickable range.
                setSpan(new CallbackClickSpan(c, args[2], DecimalParser.parseInt(args[3]) == 0), start, length(), 33);
                if (this.viewRef != null) {
                    tv = this.viewRef.get();
                } else {
                    tv = null;
                }
                // Taps reach ClickableSpan.onClick through LinkMovementMethod, so it is installed
                // once per view. Highlight color 0 is transparent, so a pressed link shows no
                // highlight.
                if (tv != null && tv.getMovementMethod() != LinkMovementMethod.getInstance()) {
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setHighlightColor(0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // fr.pcsoft.wdjava.ui.richtext.RichTextHandler
    public final void appendText(String text) {
        append(text);
    }
}
