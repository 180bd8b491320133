/*
 * Maps each TextStyle ordinal to a fixed code that RichTextBuilder's switch statements test,
 * keeping those switches independent of the enum's declaration order. Constants that are not
 * listed keep code 0 and fall to the default branches. Each assignment catches NoSuchFieldError,
 * so a constant missing at run time leaves its slot at 0 instead of failing class loading.
 */
package fr.pcsoft.wdjava.ui.richtext;

final class StyleIndexMap {
    static final int[] styleIndexMap;

    static {
        // Sized from the live enum, so any ordinal is a valid index.
        int[] map = new int[TextStyle.values().length];
        styleIndexMap = map;
        try {
            map[TextStyle.BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            styleIndexMap[TextStyle.FOREGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            styleIndexMap[TextStyle.BOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            styleIndexMap[TextStyle.ITALIC.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            styleIndexMap[TextStyle.UNDERLINE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            styleIndexMap[TextStyle.FONT_SIZE.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            styleIndexMap[TextStyle.FONT_NAME.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            styleIndexMap[TextStyle.IMAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            styleIndexMap[TextStyle.LINK.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
    }
}
