/*
 * Turns a numeric edit mask, built from '9' and '0' digit placeholders, ',' for the decimal point,
 * '+', '%', '$' and spacing characters, into a validating regex and a DecimalFormat, then uses
 * them to accept or reject edits and to lay numbers out in the mask. setText picks the mask (a
 * literal one, or a money or percent keyword), reads separators and the currency symbol from
 * WDProjet, resets the derived state and calls parsePattern to rebuild it. formatText and
 * formatDisplay splice each edit into the editor's shown text, test it against the regex, push
 * accepted values to the field as its internal value and may move focus through autoAdvance.
 * formatInput and formatValue go the other way, from a stored number to display text, and
 * normalizeNumber reduces typed text to the formatter's output. Until setText runs the regex is
 * empty, so only an empty text passes the check.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldEditor;
import fr.pcsoft.wdjava.ui.champs.FocusableField;

import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.StringCharacterIterator;
import java.util.Currency;
import java.util.Locale;

/**
 * One instance serves one field editor; every mask-derived field below is recomputed by setText
 * and read by the formatting methods.
 */
public final class MaskedNumberInput
    implements InputMask
{

    /**
     * Only sets defaults and keeps the editor; no mask is parsed here, so setText must run before
     * edits can match. The group separator default '\240' is the non-breaking space.
     */
    public MaskedNumberInput(FieldEditor editor, boolean monetary)
    {
        mask = "";
        integerDigits = 0;
        fractionDigits = 0;
        digitCount = 0;
        plusSign = false;
        decimals = false;
        regex = "";
        valid = true;
        formatter = new DecimalFormat();
        formatPattern = "";
        firstDigitIndex = -1;
        fractionZeros = 0;
        this.monetary = false;
        displayed = false;
        scaleByHundred = false;
        percentMode = false;
        decimalSeparator = ',';
        groupSeparator = '\240';
        currencySymbol = "";
        field = editor;
        this.monetary = monetary;
    }

    // Reads the mask, then builds the input regex and the number format from it.
    private void parsePattern(String s)
    {
        CharacterIterator stringcharacteriterator = new StringCharacterIterator(s);
        // The flags and counters below accumulate across the loop and are not reset here, which is
        // why setText clears them before each call.
        for(char c = stringcharacteriterator.first(); stringcharacteriterator.getIndex() < stringcharacteriterator.getEndIndex(); c = stringcharacteriterator.next())
        {
            switch(c)
            {
            case 37: // '%'
                // A doubled '%' is cut down to one literal '%' in mask and the iterator skips the
                // second one; a lone '%' makes accepted values get divided by 100.
                if(stringcharacteriterator.getIndex() < s.length() - 1 && s.charAt(stringcharacteriterator.getIndex() + 1) == '%')
                {
                    mask = mask.substring(0, stringcharacteriterator.getIndex()) + mask.substring(stringcharacteriterator.getIndex() + 1, mask.length());
                    stringcharacteriterator.next();
                } else
                {
                    scaleByHundred = true;
                }
                break;

            case 43: // '+'
                plusSign = true;
                break;

            case 44: // ','
                // From here on, each digit placeholder counts as a fraction digit.
                decimals = true;
                break;

            case 57: // '9'
                // firstDigitIndex keeps the position of the first placeholder, so formatValue can
                // tell leading literal spaces or dots from group separators.
                if(firstDigitIndex == -1)
                    firstDigitIndex = stringcharacteriterator.getIndex();
                if(decimals)
                    fractionDigits++;
                else
                    integerDigits++;
                digitCount++;
                break;

            case 48: // '0'
                if(firstDigitIndex == -1)
                    firstDigitIndex = stringcharacteriterator.getIndex();
                if(decimals)
                {
                    // Fraction zeros lower the formatter's minimum fraction digits below: mask
                    // 999,90 gives fractionDigits 2 and fractionZeros 1, so the formatter shows
                    // between 1 and 2 fraction digits.
                    fractionZeros++;
                    fractionDigits++;
                } else
                {
                    integerDigits++;
                }
                digitCount++;
                break;
            }
        }
        if(digitCount == 0)
        {
            // A mask without any digit placeholder gets one fixed expression instead of one built
            // from counts.
            regex = patterns[7];
        } else
        {
            if(plusSign)
                regex = patterns[10];
            else
                regex = "";
            // The regex is assembled from fragments with the digit counts spliced in as numbers:
            // mask 999,99 puts 3 here and 2 in the fraction branch.
            regex += patterns[14] + integerDigits + "";
            // Quoting is needed because a separator such as '.' is a regex metacharacter and would
            // otherwise match any character.
            String separator = StringUtils.quoteRegex(String.valueOf(decimalSeparator));
            if(decimals)
            {
                regex += patterns[8] + separator + patterns[6];
                regex += patterns[9] + separator + patterns[13] + fractionDigits + patterns[12];
            } else
            {
                regex += patterns[8] + separator + patterns[5];
            }
        }
        formatPattern = "";
        if(decimals)
            formatPattern += patterns[11];
        formatter.applyPattern(formatPattern);
        // Grouping is switched off because formatValue inserts group separators itself at the
        // mask's spacing positions; a minimum of 1 integer digit makes zero print as "0".
        formatter.setGroupingSize(0);
        formatter.setMaximumIntegerDigits(integerDigits);
        formatter.setMinimumIntegerDigits(1);
        if(decimals)
        {
            formatter.setMinimumFractionDigits(fractionDigits - fractionZeros);
            formatter.setMaximumFractionDigits(fractionDigits);
        }
    }

    private void autoAdvance(String s)
    {
        // A missing field is logged and the call does nothing.
        if(field == null)
        {
            DebugLog.error(patterns[0]);
            return;
        }
        if(field.isFinSaisieAutomatique())
        {
            boolean inFraction = false;
            int integerCount = 0;
            int fractionCount = 0;
            int length = s.length();
            // Digits are counted on each side of the first '.' or decimal separator; callers pass
            // the value after it has been converted to '.'.
            for(int index = 0; index < length; index++)
            {
                char c = s.charAt(index);
                if(!Character.isDigit(c))
                {
                    if(c == '.' || c == decimalSeparator)
                        inFraction = true;
                } else
                if(inFraction)
                    fractionCount++;
                else
                    integerCount++;
            }

            int total = fractionCount + integerCount;
            // Focus moves once the digit total reaches digitCount, or earlier when the fraction is
            // full: with mask 999,99 (digitCount 5, fractionDigits 2), "12.34" has 4 digits but 2
            // fraction digits, so focus moves, while "1234" stays.
            if(total < digitCount)
            {
                if(!decimals || fractionCount < fractionDigits)
                    return;
            }
            ((FocusableField)field).transfererFocus();
        }
    }

    // Decodes a string embedded in the class by XOR with a rotating key.
    private static String decodeString(char chars[])
    {
        int length = chars.length;
        // The array passed in is overwritten in place, so each call needs its own copy, which
        // prepareChars supplies through toCharArray.
        for(int j = 0; length > j; j++)
            chars[j] = (char)(chars[j] ^ (j % 5 == 0 ? 13 : j % 5 == 1 ? 27 : j % 5 == 2 ? 20 : j % 5 == 3 ? 52 : 71));

        return (new String(chars)).intern();
    }

    /**
     * A one-character input gets an extra XOR before decodeString runs on it.
     */
    private static char[] prepareChars(String s)
    {
        char chars[] = s.toCharArray();
        if(chars.length == 1)
            chars[0] = (char)(chars[0] ^ 0x47);
        return chars;
    }

    /**
     * Returns 0 whatever the mask or text.
     */
    @Override
    public final int getSelectionStart()
    {
        return 0;
    }

    @Override
    public final int getLength()
    {
        return 0;
    }

    @Override
    public final String formatDisplay(FieldEditor editor, String text, int start, int count, boolean option, boolean displayed)
    {
        if(field == null)
        {
            DebugLog.error(patterns[0]);
            return text;
        }
        if(start < 0)
            return text;
        this.displayed = displayed;
        String newText;
        try
        {
            // Builds the text as it would look after the edit: count characters at start are
            // replaced by text. For shown text "12", start 2, count 0 and text "3" the candidate
            // is "123".
            newText = editor.getTexteAffiche().substring(0, start) + text + editor.getTexteAffiche().substring(start + count, editor.getTexteAffiche().length());
        }
        catch(StringIndexOutOfBoundsException stringindexoutofboundsexception)
        {
            // Positions outside the shown text skip validation and let the edit through.
            return text;
        }
        if(newText.matches(regex))
        {
            valid = true;
            // The internal value always uses '.', so "12,5" becomes "12.5"; with a '%' mask it is
            // then parsed and divided by 100, giving "0.125".
            String value = newText.replace(decimalSeparator, '.');
            if(scaleByHundred)
                value = String.valueOf(DecimalParser.parse(value) / 100D);
            if(monetary)
                field.modifValeurInterne((new WDMonetaire(value)).getString());
            else
                field.modifValeurInterne(value);
            autoAdvance(value);
            // Returning the text unchanged lets the editor insert it.
            return text;
        }
        // A rejected edit clears valid and returns "" so nothing is inserted; in percent mode the
        // whole text is selected as well.
        valid = false;
        if(percentMode)
            editor.selectionnerTout();
        text = "";
        return text;
    }

    @Override
    public final String formatText(FieldEditor editor, String text, int start, int count, InputMask inputMask)
    {
        if(field == null)
        {
            DebugLog.error(patterns[0]);
            return text;
        }
        displayed = false;
        String newText;
        try
        {
            newText = editor.getTexteAffiche().substring(0, start) + text + editor.getTexteAffiche().substring(start + count, editor.getTexteAffiche().length());
        }
        catch(StringIndexOutOfBoundsException stringindexoutofboundsexception)
        {
            return text;
        }
        if(newText.matches(regex))
        {
            valid = true;
            String value = newText.replace(decimalSeparator, '.');
            if(scaleByHundred)
                value = String.valueOf(DecimalParser.parse(value) / 100D);
            if(monetary)
                field.modifValeurInterne((new WDMonetaire(value)).getString());
            else
                field.modifValeurInterne(value);
            autoAdvance(value);
            return text;
        }
        valid = false;
        if(percentMode)
            editor.selectionnerTout();
        text = "";
        return text;
    }

    @Override
    public final void setText(String s)
    {
        WDProjet wdprojet = WDProjet.getInstance();
        // The incoming mask is compared with three keywords; anything else is used as the mask
        // itself.
        boolean isMoney = s.equals(KEY_MONEY);
        boolean isMoneySuffix = !isMoney && s.equals(KEY_MONEY_SUFFIX);
        String pattern;
        if(isMoney || isMoneySuffix)
        {
            StringBuilder stringbuilder = new StringBuilder(patterns[3]);
            int decimalCount = wdprojet.getNombreDecimaleMonetaire();
            // The project's money decimal count picks the tail: below zero appends a fixed
            // fragment, zero appends nothing, and 2 appends ",99".
            if(decimalCount < 0)
            {
                stringbuilder.append(patterns[2]);
            } else
            if(decimalCount > 0)
            {
                stringbuilder.append(',');
                for(int j = 0; j < decimalCount; j++)
                    stringbuilder.append('9');

            }
            if(isMoneySuffix)
                stringbuilder.append(patterns[4]);
            pattern = stringbuilder.toString();
        } else
        if(s.equals(KEY_PERCENT))
        {
            pattern = patterns[1];
            percentMode = true;
        } else
        {
            pattern = s;
        }
        // Remembers whether a mask was already set, so the field's value can be redisplayed under
        // the new mask at the end.
        boolean hadMask = !mask.equals("");
        // Everything parsePattern accumulates is reset so a new mask does not add to the old
        // counts.
        integerDigits = 0;
        fractionDigits = 0;
        digitCount = 0;
        plusSign = false;
        decimals = false;
        regex = "";
        valid = true;
        scaleByHundred = false;
        formatter = new DecimalFormat();
        DecimalFormatSymbols decimalformatsymbols = formatter.getDecimalFormatSymbols();
        // An empty project setting falls back to the locale's decimal separator, and the formatter
        // then keeps its default symbols.
        String decimalSetting = monetary ? wdprojet.getSeparateurDecimaleMonetaire() : wdprojet.getSeparateurDecimale();
        boolean customSeparator;
        if(StringUtils.isEmpty(decimalSetting))
        {
            decimalSeparator = decimalformatsymbols.getDecimalSeparator();
            customSeparator = false;
        } else
        {
            decimalSeparator = decimalSetting.charAt(0);
            decimalformatsymbols.setDecimalSeparator(decimalSeparator);
            customSeparator = true;
        }
        String groupSetting = monetary ? wdprojet.getSeparateurMillierMonetaire() : wdprojet.getSeparateurMillier();
        // The group separator only feeds formatValue; the formatter never groups.
        if(StringUtils.isEmpty(groupSetting))
            groupSeparator = '\240';
        else
            groupSeparator = groupSetting.charAt(0);
        if(customSeparator)
            formatter.setDecimalFormatSymbols(decimalformatsymbols);
        if(monetary)
        {
            currencySymbol = WDProjet.getInstance().getSymboleMonetaire();
            if(StringUtils.isEmpty(currencySymbol))
                try
                {
                    // Currency.getInstance throws IllegalArgumentException for a locale without a
                    // supported country, leaving the symbol empty.
                    currencySymbol = Currency.getInstance(Locale.getDefault()).getSymbol();
                }
                catch(IllegalArgumentException illegalargumentexception)
                {
                    currencySymbol = "";
                }
        }
        formatPattern = "";
        firstDigitIndex = -1;
        fractionZeros = 0;
        mask = pattern;
        parsePattern(mask);
        // Re-setting the field's value makes it be formatted again with the new mask; the first
        // mask set skips this.
        if(hadMask && field != null)
            ((FocusableField)field).setValeur(((FocusableField)field).getValeur().getString());
    }

    @Override
    public final void clear()
    {
        mask = null;
        regex = null;
        formatter = null;
        formatPattern = null;
        field = null;
    }

    public final String formatValue(String s)
    {
        String result;
        // The value is first brought to '.' as decimal point so DecimalParser can read it.
        s = s.replace(decimalSeparator, '.');
        if(percentMode)
        {
            String source = s;
            // Percent mode ignores the mask and formats the field's current string, or the
            // argument when there is no field.
            if(field != null)
                source = ((FocusableField)field).getString();
            result = StringUtils.formatDouble(DecimalParser.parse(source));
        } else
        {
            double d;
            // A zero value shows as "" when the field asks to be blanked on zero; otherwise it is
            // formatted.
            if((d = DecimalParser.parse(s)) != 0.0D || (field == null || !field.isMiseABlancSiZero()))
            {
                s = formatter.format(d);
                StringBuffer stringbuffer = new StringBuffer("");
                String sign = "";
                // The minus is removed from the digits and kept in sign, which only a '+' in the
                // mask puts back.
                if(d < 0.0D)
                {
                    s = s.substring(1, s.length());
                    sign = "-";
                }
                int maskIndex;
                int valueIndex;
                if(decimals)
                {
                    maskIndex = mask.indexOf(',') - 1;
                    valueIndex = -1 + s.indexOf(decimalSeparator);
                    // indexOf returns -1 when the value has no decimal separator, making
                    // valueIndex -2, so the walk starts from the last character.
                    if(valueIndex < -1)
                        valueIndex = s.length() - 1;
                } else
                {
                    maskIndex = mask.length() - 1;
                    valueIndex = s.length() - 1;
                }
                boolean valueDone = valueIndex < 0;
                while(maskIndex >= 0) 
                {
                    char maskChar = mask.charAt(maskIndex);
                    char valueChar = '\0';
                    if(!valueDone)
                        valueChar = s.charAt(valueIndex);
                    if(!valueDone && valueChar == '-')
                        valueIndex--;
                    switch(maskChar)
                    {
                    default:
                        stringbuffer.insert(0, maskChar);
                        break;

                    case 43: // '+'
                        stringbuffer.insert(0, sign);
                        break;

                    case 32: // ' '
                    case 46: // '.'
                        // Spacing before the first placeholder is literal text; later it becomes a
                        // group separator only while digits remain, so no separator is left
                        // dangling in front of short numbers.
                        if(maskIndex < firstDigitIndex)
                            stringbuffer.insert(0, maskChar);
                        else
                        if(!valueDone)
                            stringbuffer.insert(0, groupSeparator);
                        break;

                    case 57: // '9'
                        if(!valueDone)
                        {
                            stringbuffer.insert(0, valueChar);
                            valueIndex--;
                        }
                        break;

                    // A '0' placeholder pads with zero once the digits run out, while '9' leaves
                    // the position empty.
                    case 48: // '0'
                        if(valueDone)
                        {
                            stringbuffer.insert(0, '0');
                        } else
                        {
                            stringbuffer.insert(0, valueChar);
                            valueIndex--;
                        }
                        break;

                    case 36: // '$'
                        // A doubled '$' prints one literal '$' and consumes both mask characters;
                        // a single one prints the currency symbol.
                        if(maskIndex > 0 && mask.charAt(maskIndex - 1) == '$')
                        {
                            stringbuffer.insert(0, '$');
                            maskIndex--;
                        } else
                        {
                            stringbuffer.insert(0, currencySymbol);
                        }
                        break;
                    }
                    // Digits left over when the mask runs out are dropped.
                    if(!valueDone && valueIndex < 0)
                    {
                        valueIndex = 0;
                        valueDone = true;
                    }
                    maskIndex--;
                }
                // The fraction part runs left to right; when the value has no separator none is
                // appended and no fraction digits are written.
                if(decimals)
                {
                    int fractionIndex = 1 + mask.indexOf(',');
                    valueIndex = 1 + s.indexOf(decimalSeparator);
                    if(valueIndex == 0)
                        valueIndex = s.length();
                    else
                        stringbuffer.append(decimalSeparator);
                    boolean fractionDone = valueIndex >= s.length();
                    while(fractionIndex < mask.length()) 
                    {
                        char maskChar = mask.charAt(fractionIndex);
                        char valueChar = '\0';
                        if(!fractionDone)
                            valueChar = s.charAt(valueIndex);
                        switch(maskChar)
                        {
                        default:
                            stringbuffer.append(maskChar);
                            break;

                        case 43: // '+'
                            stringbuffer.append(sign);
                            break;

                        case 32: // ' '
                        case 46: // '.'
                            // Here spacing stays a plain space once the digits run out, and
                            // placeholders never pad; zero padding comes from the formatter's
                            // minimum fraction digits.
                            if(fractionDone)
                                stringbuffer.append(' ');
                            else
                                stringbuffer.append(groupSeparator);
                            break;

                        case 57: // '9'
                        case 48: // '0'
                            if(!fractionDone)
                            {
                                stringbuffer.append(valueChar);
                                valueIndex++;
                            }
                            break;

                        case 36: // '$'
                            if(fractionIndex < mask.length() - 1 && mask.charAt(fractionIndex + 1) == '$')
                            {
                                stringbuffer.append('$');
                                fractionIndex++;
                            } else
                            {
                                stringbuffer.append(currencySymbol);
                            }
                            break;
                        }
                        if(!fractionDone && valueIndex >= s.length())
                        {
                            valueIndex = 0;
                            fractionDone = true;
                        }
                        fractionIndex++;
                    }
                }
                result = stringbuffer.toString();
            } else
            {
                result = "";
            }
        }
        return result;
    }

    public final String formatInput(String s)
    {
        if(field == null)
        {
            DebugLog.error(patterns[0]);
            return s;
        }
        // The internal value is stored before display: monetary masks go through WDMonetaire,
        // whole numbers through WDEntier and others through WDReel.
        double d = DecimalParser.parse(s);
        if(monetary)
            field.modifValeurInterne((new WDMonetaire(s)).getString());
        else
        if(d - (double)(int)d == 0.0D)
            field.modifValeurInterne((new WDEntier(d)).getString());
        else
            field.modifValeurInterne((new WDReel(d)).getString());
        // Multiplying by 100 reverses the division applied on input for '%' masks.
        if(scaleByHundred)
            d *= 100D;
        int maxLength;
        maxLength = integerDigits;
        if(plusSign && d < 0.0D)
            maxLength++;
        // The integer part's length includes its minus sign, with one extra place allowed when the
        // mask has '+'. With 3 integer digits, 1234 gives length 4 and shows as "+++", and so does
        // -123 without '+'.
        if((new Long((long)d)).toString().length() > maxLength)
        {
            StringBuffer stringbuffer = new StringBuffer("");
            for(int j = 0; j < integerDigits; j++)
                stringbuffer.append('+');

            s = stringbuffer.toString();
        } else
        {
            s = formatValue(String.valueOf(d));
        }
        return s;
    }

    @Override
    public final boolean isEditable()
    {
        return valid;
    }

    public final String normalizeNumber(String s)
    {
        if(percentMode)
            return s;
        // Empty input shows as the formatter's zero.
        if(s.equals(""))
            return formatter.format(0.0D);
        boolean hasDecimal = false;
        boolean hasMinus = false;
        StringBuffer stringbuffer = new StringBuffer("");
        StringCharacterIterator stringcharacteriterator = new StringCharacterIterator(s);
        // Keeps digits, the first decimal separator or '.' as '.', and the first '-' where it
        // appears: "1 234,5" with ',' becomes "1234.5".
        for(char c = stringcharacteriterator.first(); stringcharacteriterator.getIndex() < stringcharacteriterator.getEndIndex(); c = stringcharacteriterator.next())
            if(Character.isDigit(c))
                stringbuffer.append(c);
            else
            if(c == decimalSeparator || c == '.')
            {
                if(!hasDecimal)
                {
                    stringbuffer.append('.');
                    hasDecimal = true;
                }
            } else
            if(c == '-' && !hasMinus)
            {
                stringbuffer.append('-');
                hasMinus = true;
            }

        try
        {
            if(hasDecimal)
            {
                double d = Double.parseDouble(stringbuffer.toString());
                return formatter.format(d);
            }
            long l = Long.parseLong(stringbuffer.toString());
            return formatter.format(l);
        }
        catch(Exception ex)
        {
            return s;
        }
    }

    /**
     * A lone '%' counts as decimals because dividing by 100 produces fractions.
     */
    public final boolean hasDecimals()
    {
        return decimals || scaleByHundred;
    }

    @Override
    public final String toString()
    {
        return mask;
    }

    /**
     * The mask in use, or the one built from a money or percent keyword.
     */
    private String mask;
    /**
     * Placeholder counts from parsePattern; integerDigits also limits what formatInput accepts
     * before showing the overflow marker.
     */
    private int integerDigits;
    private int fractionDigits;
    private int digitCount;
    /**
     * Set when the mask contains '+', allowing a minus sign in the value.
     */
    public boolean plusSign;
    public boolean decimals;
    private String regex;
    /**
     * Result of the last regex check, exposed through isEditable.
     */
    private boolean valid;
    private DecimalFormat formatter;
    private String formatPattern;
    /**
     * Position in the mask of the first '9' or '0', or -1 when there is none.
     */
    private int firstDigitIndex;
    private int fractionZeros;
    private boolean monetary;
    /**
     * Set by formatDisplay and cleared by formatText.
     */
    private boolean displayed;
    private boolean scaleByHundred;
    /**
     * Set by the percent keyword in setText; it switches formatValue and normalizeNumber to their
     * unmasked paths.
     */
    private boolean percentMode;
    private char decimalSeparator;
    private char groupSeparator;
    private String currencySymbol;
    private FieldEditor field;
    /**
     * Keywords that setText replaces with built masks.
     */
    private static final String KEY_PERCENT = decodeString(prepareChars(""));
    private static final String KEY_MONEY_SUFFIX = decodeString(prepareChars(""));
    private static final String KEY_MONEY = decodeString(prepareChars(""));
    /**
     * Fragments used by position: 0 is the message logged when there is no field, 1 the percent
     * mask, 2 to 4 the money mask pieces, and 5 to 14 the regex and format pieces.
     */
    private static final String patterns[] = {
        decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), 
        decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars("")), decodeString(prepareChars(""))
    };

}
