/*
 * Turns a string containing ESC (27) sequences into ordered calls on a RichTextHandler. Runs of
 * plain text become appendText calls, and each sequence becomes a color, font, size, toggle, image
 * or link call. The letter after ESC selects the form: B for image, F for background color, T for
 * foreground color, H for link, and P for a style whose kind is given by the next letter. Each
 * sub-parser returns the index of the last char it consumed, and parseMarkup resumes one past it.
 * No state is kept between calls; only the handler accumulates results.
 */
package fr.pcsoft.wdjava.ui.richtext;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.color.ColorSettings;

public final class RichTextParser {
    public static final String ANCHOR_TAG;
    public static final String BOLD_TAG;
    public static final String CENTER_TAG;
    public static final String CLASS_TAG;
    public static final String CLOSE_TAG;
    public static final String COLOR_TAG;
    public static final String FONT_TAG;
    public static final String FOREGROUND_TAG;
    public static final String GRAPHIC_TAG;
    public static final String HEIGHT_TAG;
    public static final String ITALIC_TAG;
    public static final String KEY_TAG;
    public static final String OPEN_TAG;
    public static final String IMAGE_TAG;
    public static final String UNDERLINE_TAG;
    /**
     * When either token starts right after the F or T letter, the color is given in parentheses
     * instead of by a letter.
     */
    private static final String DEFAULT_COLOR_TOKEN;
    private static final String NONE_COLOR_TOKEN;
    public static final String WIDTH_TAG;
    /**
     * Index 0 is the assertion text for an unknown color letter. Index 1 is the terminator
     * searched for after an image path.
     */
    private static final String[] ERROR_MESSAGES;
    private static final char COLOR_TAG_BLACK = 'N';
    private static final char COLOR_TAG_BLUE = 'B';
    private static final char COLOR_TAG_CYAN = 'C';
    private static final char COLOR_TAG_DARKBLUE = 'b';
    private static final char COLOR_TAG_DARKCYAN = 'c';
    private static final char COLOR_TAG_DARKGRAY = 'g';
    private static final char COLOR_TAG_DARKGREEN = 'v';
    private static final char COLOR_TAG_DARKMAGENTA = 'm';
    private static final char COLOR_TAG_DARKRED = 'r';
    private static final char COLOR_TAG_DARKYELLOW = 'j';
    private static final char COLOR_TAG_GRAY = 'G';
    private static final char COLOR_TAG_GREEN = 'V';
    private static final char COLOR_TAG_MAGENTA = 'M';
    private static final char COLOR_TAG_RED = 'R';
    private static final char COLOR_TAG_WHITE = 'W';
    private static final char COLOR_TAG_YELLOW = 'J';

    // Markup constants are stored XOR-masked and decoded at class load.
    static {
        String[] messages = new String[2];
        ANCHOR_TAG = decodeChars(toPaddedChars(""));
        BOLD_TAG = decodeChars(toPaddedChars(""));
        CENTER_TAG = decodeChars(toPaddedChars(""));
        CLASS_TAG = decodeChars(toPaddedChars(""));
        CLOSE_TAG = decodeChars(toPaddedChars(""));
        COLOR_TAG = decodeChars(toPaddedChars(""));
        FONT_TAG = decodeChars(toPaddedChars(""));
        FOREGROUND_TAG = decodeChars(toPaddedChars(""));
        GRAPHIC_TAG = decodeChars(toPaddedChars(""));
        HEIGHT_TAG = decodeChars(toPaddedChars(""));
        ITALIC_TAG = decodeChars(toPaddedChars(""));
        KEY_TAG = decodeChars(toPaddedChars(""));
        OPEN_TAG = decodeChars(toPaddedChars(""));
        IMAGE_TAG = decodeChars(toPaddedChars(""));
        UNDERLINE_TAG = decodeChars(toPaddedChars(""));
        DEFAULT_COLOR_TOKEN = decodeChars(toPaddedChars(""));
        NONE_COLOR_TOKEN = decodeChars(toPaddedChars(""));
        WIDTH_TAG = decodeChars(toPaddedChars(""));
        messages[0] = decodeChars(toPaddedChars(""));
        messages[1] = decodeChars(toPaddedChars(""));
        ERROR_MESSAGES = messages;
    }

    /**
     * True when the string holds at least one ESC char; a null string makes indexOf throw
     * NullPointerException.
     */
    public static final boolean containsMarkup(String inpString) {
        return inpString.indexOf(27) >= 0;
    }

    /**
     * Null or empty input makes no calls. The loop keeps posEsc at the next ESC at or after ofs,
     * or at -1, handing the text before it to appendText and the sequence itself to
     * parseEscapeTag.
     */
    static final void parseMarkup(String inpString, RichTextHandler builder) {
        if (!StringUtils.isEmpty(inpString)) {
            int strLen = inpString.length();
            int ofs = 0;
            int posEsc = inpString.indexOf(27);
            while (ofs < strLen) {
                // With no ESC left, or with one as the very last char, the rest is appended as
                // plain text. A lone trailing ESC therefore stays in the output.
                if (posEsc < 0 || posEsc == strLen - 1) {
                    builder.appendText(inpString.substring(ofs));
                    return;
                }
                if (posEsc > ofs) {
                    builder.appendText(inpString.substring(ofs, posEsc));
                }
                try {
                    // Example: for "ab", ESC, "PB+cd", the ESC is at 2. parseStyleTag reads B at 4
                    // and returns 5 (the '+'), so ofs becomes 6, no further ESC is found, and "cd"
                    // is appended.
                    ofs = parseEscapeTag(inpString, posEsc, builder) + 1;
                    posEsc = inpString.indexOf(27, ofs);
                } catch (MarkupParseException e) {
                    // An invalid sequence is kept as plain text.
                    ofs = posEsc;
                    // The search restarts past the failed ESC, so the next pass appends text from
                    // that ESC up to the following one, and the failed ESC is never parsed again.
                    posEsc = inpString.indexOf(27, posEsc + 1);
                }
            }
        }
    }

    /**
     * Dispatches on the letter after the ESC at startPos and returns the index of the last char
     * consumed. A sequence cut short by the string's end makes charAt or substring throw
     * IndexOutOfBoundsException, which becomes MarkupParseException, so the caller handles a
     * single exception type.
     */
    private static final int parseEscapeTag(String s, int startPos, RichTextHandler builder) throws MarkupParseException {
        try {
            int startPos2 = startPos + 1;
            char tag = s.charAt(startPos2);
            switch (tag) {
                // Image form: ESC B N, then the path up to the next ERROR_MESSAGES[1] text. Any
                // other char after B, or a missing terminator, fails the sequence. The returned
                // index is one past the terminator's start.
                case 'B':
                    int startPos3 = startPos2 + 1;
                    if (startPos3 < s.length()) {
                        if (s.charAt(startPos3) != 'N') {
                            throw new MarkupParseException((byte) 0);
                        }
                        int posClose2 = startPos3 + 1;
                        int posClose3 = s.indexOf(ERROR_MESSAGES[1], posClose2);
                        if (posClose3 > 0) {
                            builder.applyFontOrImage(TextStyle.IMAGE, s.substring(posClose2, posClose3));
                            return posClose3 + 1;
                        }
                        throw new MarkupParseException((byte) 0);
                    }
                    throw new MarkupParseException((byte) 0);
                case 'F':
                case 'T':
                    TextStyle style = tag == 'F' ? TextStyle.BACKGROUND : TextStyle.FOREGROUND;
                    int colorPos = startPos2 + 1;
                    // In the letter form, the single char at colorPos is the color and also the
                    // last char consumed: ESC TR consumes up to R.
                    if (s.indexOf(NONE_COLOR_TOKEN, colorPos) != colorPos && s.indexOf(DEFAULT_COLOR_TOKEN, colorPos) != colorPos) {
                        builder.applyColor(style, colorForCode(s.charAt(colorPos)));
                        return colorPos;
                    }
                    // Explicit color given as three components between parentheses.
                    int paramsStart = colorPos + 4;
                    // The components start four chars after colorPos and end at the next ')',
                    // which becomes the last char consumed.
                    int posClose4 = s.indexOf(41, paramsStart);
                    if (posClose4 > colorPos) {
                        String[] colorParams = StringUtils.split(s.substring(paramsStart, posClose4));
                        if (colorParams.length == 3) {
                            // Each component is masked to its low 8 bits and packed as opaque
                            // 0xFFRRGGBB. For example, (255, 128, 0) gives 0xFFFF8000, and a
                            // component of 300 keeps only 44.
                            int argb = 0xff000000 | (DecimalParser.parseInt(colorParams[0]) & 0xff) << 16 | (DecimalParser.parseInt(colorParams[1]) & 0xff) << 8;
                            builder.applyColor(style, (DecimalParser.parseInt(colorParams[2]) & 0xff) << 0 | argb);
                            return posClose4;
                        }
                    }
                    throw new MarkupParseException((byte) 0);
                case 'H':
                    return parseLinkTag(s, startPos2 + 1, builder);
                case 'P':
                    return parseStyleTag(s, startPos2 + 1, builder);
                default:
                    throw new MarkupParseException((byte) 0);
            }
        } catch (IndexOutOfBoundsException e) {
            throw new MarkupParseException((byte) 0);
        }
    }

    private static final int parseStyleTag(String s, int i, RichTextHandler builder) throws MarkupParseException, IndexOutOfBoundsException {
        char tag = s.charAt(i);
        switch (tag) {
            case '(':
            case 'C':
                // For '(', the name runs from i+1 to the next ')', which is returned, so (Arial)
                // gives Arial. For C, the char right after C is skipped, the name runs from i+2 to
                // the next ',', and the ')' after that comma is returned. Text between the comma
                // and ')' is ignored, and without that ')' the sequence fails.
                int startPos = i + (tag == 'C' ? 1 : 0);
                char closing = tag == 'C' ? ',' : ')';
                int posClose2 = s.indexOf(closing, startPos);
                if (posClose2 > startPos && (tag != 'C' || s.indexOf(')', posClose2) >= 0)) {
                    builder.applyFontOrImage(TextStyle.FONT_NAME, s.substring(startPos + 1, posClose2));
                    if (tag != 'C') {
                        return posClose2;
                    }
                    return s.indexOf(')', posClose2);
                }
                throw new MarkupParseException((byte) 0);
            // A toggle's last consumed char is its sign, so ESC PB+ spans exactly four chars.
            case 'B':
                int startPos2 = i + 1;
                char plusOrMinus = s.charAt(startPos2);
                if (plusOrMinus == '+') {
                    builder.applyToggle(TextStyle.BOLD, true);
                    return startPos2;
                } else if (plusOrMinus == '-') {
                    builder.applyToggle(TextStyle.BOLD, false);
                    return startPos2;
                } else {
                    throw new MarkupParseException((byte) 0);
                }
            case 'I':
                int startPos3 = i + 1;
                char plusOrMinus2 = s.charAt(startPos3);
                if (plusOrMinus2 == '+') {
                    builder.applyToggle(TextStyle.ITALIC, true);
                    return startPos3;
                } else if (plusOrMinus2 == '-') {
                    builder.applyToggle(TextStyle.ITALIC, false);
                    return startPos3;
                } else {
                    throw new MarkupParseException((byte) 0);
                }
            case 'S':
                int startPos4 = i + 1;
                char plusOrMinus3 = s.charAt(startPos4);
                if (plusOrMinus3 == '+') {
                    builder.applyToggle(TextStyle.UNDERLINE, true);
                    return startPos4;
                } else if (plusOrMinus3 == '-') {
                    builder.applyToggle(TextStyle.UNDERLINE, false);
                    return startPos4;
                } else {
                    throw new MarkupParseException((byte) 0);
                }
            // The size runs from after T to the next 'T' (84), which is returned, and is parsed as
            // a decimal: T12.5T gives 12.5. Without a closing T, substring throws, and
            // parseEscapeTag turns that into a parse failure.
            case 'T':
                int startPos5 = i + 1;
                int posClose3 = s.indexOf(84, startPos5);
                if (startPos5 > 0) {
                    builder.applyFontSize(TextStyle.FONT_SIZE, DecimalParser.parseDouble(s.substring(startPos5, posClose3)));
                    return posClose3;
                }
                throw new MarkupParseException((byte) 0);
            default:
                throw new MarkupParseException((byte) 0);
        }
    }

    /**
     * Splits the text from iOfsStart up to the closing marker with StringUtils.split. Exactly four
     * parts become one appendLink call. Any other count drops the link but still consumes the
     * sequence, so none of it shows as text.
     */
    private static int parseLinkTag(String tagString, int iOfsStart, RichTextHandler handler) throws MarkupParseException, IndexOutOfBoundsException {
        int iClosePos = tagString.indexOf("", iOfsStart);
        if (iClosePos > iOfsStart) {
            String[] params = StringUtils.split(tagString.substring(iOfsStart, iClosePos));
            if (!(params == null || 4 != params.length)) {
                handler.appendLink(TextStyle.LINK, params);
            }
            return ("".length() + iClosePos) - 1;
        }
        throw new MarkupParseException((byte) 0);
    }

    /**
     * Maps a color letter to a fixed value passed through ColorUtils.resolveArgb, with 'T' passing
     * -1. Any other char fails a debug assertion and returns ColorSettings' default color, and the
     * caller still treats the sequence as parsed.
     */
    private static int colorForCode(char code) {
        switch (code) {
            case COLOR_TAG_GRAY:
                return ColorUtils.resolveArgb(12632256);
            case COLOR_TAG_MAGENTA:
                return ColorUtils.resolveArgb(16711935);
            case COLOR_TAG_RED:
                return ColorUtils.resolveArgb(255);
            case COLOR_TAG_YELLOW:
                return ColorUtils.resolveArgb(65535);
            case COLOR_TAG_BLACK:
                return ColorUtils.resolveArgb(0);
            case COLOR_TAG_BLUE:
                return ColorUtils.resolveArgb(16711680);
            case COLOR_TAG_WHITE:
                return ColorUtils.resolveArgb(16777215);
            case COLOR_TAG_CYAN:
                return ColorUtils.resolveArgb(16776960);
            case COLOR_TAG_GREEN:
                return ColorUtils.resolveArgb(65280);
            case 'T':
                return ColorUtils.resolveArgb(-1);
            case COLOR_TAG_DARKGRAY:
                return ColorUtils.resolveArgb(8421504);
            case COLOR_TAG_DARKMAGENTA:
                return ColorUtils.resolveArgb(8388736);
            case COLOR_TAG_DARKRED:
                return ColorUtils.resolveArgb(128);
            case COLOR_TAG_DARKYELLOW:
                return ColorUtils.resolveArgb(32896);
            case COLOR_TAG_DARKBLUE:
                return ColorUtils.resolveArgb(8388608);
            case COLOR_TAG_DARKCYAN:
                return ColorUtils.resolveArgb(8421376);
            case COLOR_TAG_DARKGREEN:
                return ColorUtils.resolveArgb(32768);
            default:
                DebugLog.fail(ERROR_MESSAGES[0]);
                return ColorSettings.getInstance().defaultColor;
        }
    }

    /**
     * XORs each char in place with a key chosen by its index modulo 5, so the array passed in is
     * modified, then returns the interned string.
     */
    private static String decodeChars(char[] s) {
        int nLen = s.length;
        for (int nIdx = 0; nLen > nIdx; nIdx++) {
            switch (nIdx % 5) {
                case 0:
                    s[nIdx] = (char) (s[nIdx] ^ 29);
                    break;
                case 1:
                    s[nIdx] = (char) (s[nIdx] ^ '\"');
                    break;
                case 2:
                    s[nIdx] = (char) (s[nIdx] ^ '^');
                    break;
                case 3:
                    s[nIdx] = (char) (s[nIdx] ^ '&');
                    break;
                default:
                    s[nIdx] = (char) (s[nIdx] ^ '\'');
                    break;
            }
        }
        return new String(s).intern();
    }

    /**
     * A single-char input gets an extra XOR with '\'' before decodeChars runs.
     */
    private static char[] toPaddedChars(String text) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '\'');
        }
        return chars;
    }
}
