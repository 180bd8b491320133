/*
 * Converts text to a Frequency constant by upper-casing it and matching the enum constant names.
 * Text that matches no constant gives null instead of an exception.
 */
package fr.pcsoft.wdjava.agenda;

final class EnumParser implements Parser {
    final RecurrenceParser recurrenceParser;

    EnumParser(RecurrenceParser recurrenceParser) {
        this.recurrenceParser = recurrenceParser;
    }

    private static Frequency toKeyword(String text) {
        Frequency keyword = null;
        try {
            keyword = Frequency.valueOf(text.toUpperCase());
        } catch (IllegalArgumentException e) {
            // an unknown value yields null
        }
        return keyword;
    }

    @Override
    public final Object parse(String text) {
        return toKeyword(text);
    }
}
