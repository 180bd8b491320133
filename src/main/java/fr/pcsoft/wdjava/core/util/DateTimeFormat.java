/*
 * Formats date, time and date-time values as text by scanning letter-run templates, builds weekday
 * and month names from the project's settings with localized-message fallbacks, turns time-zone
 * codes into TimeZone objects through an alias table, and writes the signed gap between two
 * date-times as fixed-width digits. Every constant string the methods compare against or pass on
 * is taken by index from the strings table, which class initialization fills by running each
 * literal through prepareChars and then decodeChars. formatDateTime hands the date part to
 * formatDate and then passes the text it produced to formatTime, so time tokens are filled in
 * after the date tokens. The weekday letter and the name getters go through toWeekdayIndex,
 * getDayName and getMonthName, which re-read the project's lists on every call. State shared
 * across calls includes the alias map, created on the first getTimeZone call, and the static
 * WDDate.calendar that formatDate clears and sets.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.CoreConstants;
import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.allocation.DateAllocator;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public final class DateTimeFormat {

    /**
     * Lookup table for the constant strings used below: message keys, template tokens and
     * time-zone codes are all fetched by index. Each entry is built once during class
     * initialization by feeding a literal through prepareChars and then decodeChars, and is
     * interned. Methods refer to positions, for example strings[2] as the default-template marker
     * and strings[224] as the message for a bad month. Inserting or removing an entry therefore
     * shifts every later index and changes what each caller receives.
     */
    private static final String[] strings = new String[]{
            /*   0 */ decodeChars(prepareChars("")),
            /*   1 */ decodeChars(prepareChars("")),
            /*   2 */ decodeChars(prepareChars("")),
            /*   3 */ decodeChars(prepareChars("")),
            /*   4 */ decodeChars(prepareChars("")),
            /*   5 */ decodeChars(prepareChars("")),
            /*   6 */ decodeChars(prepareChars("")),
            /*   7 */ decodeChars(prepareChars("")),
            /*   8 */ decodeChars(prepareChars("")),
            /*   9 */ decodeChars(prepareChars("")),
            /*  10 */ decodeChars(prepareChars("")),
            /*  11 */ decodeChars(prepareChars("")),
            /*  12 */ decodeChars(prepareChars("")),
            /*  13 */ decodeChars(prepareChars("")),
            /*  14 */ decodeChars(prepareChars("")),
            /*  15 */ decodeChars(prepareChars("")),
            /*  16 */ decodeChars(prepareChars("")),
            /*  17 */ decodeChars(prepareChars("")),
            /*  18 */ decodeChars(prepareChars("")),
            /*  19 */ decodeChars(prepareChars("")),
            /*  20 */ decodeChars(prepareChars("")),
            /*  21 */ decodeChars(prepareChars("")),
            /*  22 */ decodeChars(prepareChars("")),
            /*  23 */ decodeChars(prepareChars("")),
            /*  24 */ decodeChars(prepareChars("")),
            /*  25 */ decodeChars(prepareChars("")),
            /*  26 */ decodeChars(prepareChars("")),
            /*  27 */ decodeChars(prepareChars("")),
            /*  28 */ decodeChars(prepareChars("")),
            /*  29 */ decodeChars(prepareChars("")),
            /*  30 */ decodeChars(prepareChars("")),
            /*  31 */ decodeChars(prepareChars("")),
            /*  32 */ decodeChars(prepareChars("")),
            /*  33 */ decodeChars(prepareChars("")),
            /*  34 */ decodeChars(prepareChars("")),
            /*  35 */ decodeChars(prepareChars("")),
            /*  36 */ decodeChars(prepareChars("")),
            /*  37 */ decodeChars(prepareChars("")),
            /*  38 */ decodeChars(prepareChars("")),
            /*  39 */ decodeChars(prepareChars("")),
            /*  40 */ decodeChars(prepareChars("")),
            /*  41 */ decodeChars(prepareChars("")),
            /*  42 */ decodeChars(prepareChars("")),
            /*  43 */ decodeChars(prepareChars("")),
            /*  44 */ decodeChars(prepareChars("")),
            /*  45 */ decodeChars(prepareChars("")),
            /*  46 */ decodeChars(prepareChars("")),
            /*  47 */ decodeChars(prepareChars("")),
            /*  48 */ decodeChars(prepareChars("")),
            /*  49 */ decodeChars(prepareChars("")),
            /*  50 */ decodeChars(prepareChars("")),
            /*  51 */ decodeChars(prepareChars("")),
            /*  52 */ decodeChars(prepareChars("")),
            /*  53 */ decodeChars(prepareChars("")),
            /*  54 */ decodeChars(prepareChars("")),
            /*  55 */ decodeChars(prepareChars("")),
            /*  56 */ decodeChars(prepareChars("")),
            /*  57 */ decodeChars(prepareChars("")),
            /*  58 */ decodeChars(prepareChars("")),
            /*  59 */ decodeChars(prepareChars("")),
            /*  60 */ decodeChars(prepareChars("")),
            /*  61 */ decodeChars(prepareChars("")),
            /*  62 */ decodeChars(prepareChars("")),
            /*  63 */ decodeChars(prepareChars("")),
            /*  64 */ decodeChars(prepareChars("")),
            /*  65 */ decodeChars(prepareChars("")),
            /*  66 */ decodeChars(prepareChars("")),
            /*  67 */ decodeChars(prepareChars("")),
            /*  68 */ decodeChars(prepareChars("")),
            /*  69 */ decodeChars(prepareChars("")),
            /*  70 */ decodeChars(prepareChars("")),
            /*  71 */ decodeChars(prepareChars("")),
            /*  72 */ decodeChars(prepareChars("")),
            /*  73 */ decodeChars(prepareChars("")),
            /*  74 */ decodeChars(prepareChars("")),
            /*  75 */ decodeChars(prepareChars("")),
            /*  76 */ decodeChars(prepareChars("")),
            /*  77 */ decodeChars(prepareChars("")),
            /*  78 */ decodeChars(prepareChars("")),
            /*  79 */ decodeChars(prepareChars("")),
            /*  80 */ decodeChars(prepareChars("")),
            /*  81 */ decodeChars(prepareChars("")),
            /*  82 */ decodeChars(prepareChars("")),
            /*  83 */ decodeChars(prepareChars("")),
            /*  84 */ decodeChars(prepareChars("")),
            /*  85 */ decodeChars(prepareChars("")),
            /*  86 */ decodeChars(prepareChars("")),
            /*  87 */ decodeChars(prepareChars("")),
            /*  88 */ decodeChars(prepareChars("")),
            /*  89 */ decodeChars(prepareChars("")),
            /*  90 */ decodeChars(prepareChars("")),
            /*  91 */ decodeChars(prepareChars("")),
            /*  92 */ decodeChars(prepareChars("")),
            /*  93 */ decodeChars(prepareChars("")),
            /*  94 */ decodeChars(prepareChars("")),
            /*  95 */ decodeChars(prepareChars("")),
            /*  96 */ decodeChars(prepareChars("")),
            /*  97 */ decodeChars(prepareChars("")),
            /*  98 */ decodeChars(prepareChars("")),
            /*  99 */ decodeChars(prepareChars("")),
            /* 100 */ decodeChars(prepareChars("")),
            /* 101 */ decodeChars(prepareChars("")),
            /* 102 */ decodeChars(prepareChars("")),
            /* 103 */ decodeChars(prepareChars("")),
            /* 104 */ decodeChars(prepareChars("")),
            /* 105 */ decodeChars(prepareChars("")),
            /* 106 */ decodeChars(prepareChars("")),
            /* 107 */ decodeChars(prepareChars("")),
            /* 108 */ decodeChars(prepareChars("")),
            /* 109 */ decodeChars(prepareChars("")),
            /* 110 */ decodeChars(prepareChars("")),
            /* 111 */ decodeChars(prepareChars("")),
            /* 112 */ decodeChars(prepareChars("")),
            /* 113 */ decodeChars(prepareChars("")),
            /* 114 */ decodeChars(prepareChars("")),
            /* 115 */ decodeChars(prepareChars("")),
            /* 116 */ decodeChars(prepareChars("")),
            /* 117 */ decodeChars(prepareChars("")),
            /* 118 */ decodeChars(prepareChars("")),
            /* 119 */ decodeChars(prepareChars("")),
            /* 120 */ decodeChars(prepareChars("")),
            /* 121 */ decodeChars(prepareChars("")),
            /* 122 */ decodeChars(prepareChars("")),
            /* 123 */ decodeChars(prepareChars("")),
            /* 124 */ decodeChars(prepareChars("")),
            /* 125 */ decodeChars(prepareChars("")),
            /* 126 */ decodeChars(prepareChars("")),
            /* 127 */ decodeChars(prepareChars("")),
            /* 128 */ decodeChars(prepareChars("")),
            /* 129 */ decodeChars(prepareChars("")),
            /* 130 */ decodeChars(prepareChars("")),
            /* 131 */ decodeChars(prepareChars("")),
            /* 132 */ decodeChars(prepareChars("")),
            /* 133 */ decodeChars(prepareChars("")),
            /* 134 */ decodeChars(prepareChars("")),
            /* 135 */ decodeChars(prepareChars("")),
            /* 136 */ decodeChars(prepareChars("")),
            /* 137 */ decodeChars(prepareChars("")),
            /* 138 */ decodeChars(prepareChars("")),
            /* 139 */ decodeChars(prepareChars("")),
            /* 140 */ decodeChars(prepareChars("")),
            /* 141 */ decodeChars(prepareChars("")),
            /* 142 */ decodeChars(prepareChars("")),
            /* 143 */ decodeChars(prepareChars("")),
            /* 144 */ decodeChars(prepareChars("")),
            /* 145 */ decodeChars(prepareChars("")),
            /* 146 */ decodeChars(prepareChars("")),
            /* 147 */ decodeChars(prepareChars("")),
            /* 148 */ decodeChars(prepareChars("")),
            /* 149 */ decodeChars(prepareChars("")),
            /* 150 */ decodeChars(prepareChars("")),
            /* 151 */ decodeChars(prepareChars("")),
            /* 152 */ decodeChars(prepareChars("")),
            /* 153 */ decodeChars(prepareChars("")),
            /* 154 */ decodeChars(prepareChars("")),
            /* 155 */ decodeChars(prepareChars("")),
            /* 156 */ decodeChars(prepareChars("")),
            /* 157 */ decodeChars(prepareChars("")),
            /* 158 */ decodeChars(prepareChars("")),
            /* 159 */ decodeChars(prepareChars("")),
            /* 160 */ decodeChars(prepareChars("")),
            /* 161 */ decodeChars(prepareChars("")),
            /* 162 */ decodeChars(prepareChars("")),
            /* 163 */ decodeChars(prepareChars("")),
            /* 164 */ decodeChars(prepareChars("")),
            /* 165 */ decodeChars(prepareChars("")),
            /* 166 */ decodeChars(prepareChars("")),
            /* 167 */ decodeChars(prepareChars("")),
            /* 168 */ decodeChars(prepareChars("")),
            /* 169 */ decodeChars(prepareChars("")),
            /* 170 */ decodeChars(prepareChars("")),
            /* 171 */ decodeChars(prepareChars("")),
            /* 172 */ decodeChars(prepareChars("")),
            /* 173 */ decodeChars(prepareChars("")),
            /* 174 */ decodeChars(prepareChars("")),
            /* 175 */ decodeChars(prepareChars("")),
            /* 176 */ decodeChars(prepareChars("")),
            /* 177 */ decodeChars(prepareChars("")),
            /* 178 */ decodeChars(prepareChars("")),
            /* 179 */ decodeChars(prepareChars("")),
            /* 180 */ decodeChars(prepareChars("")),
            /* 181 */ decodeChars(prepareChars("")),
            /* 182 */ decodeChars(prepareChars("")),
            /* 183 */ decodeChars(prepareChars("")),
            /* 184 */ decodeChars(prepareChars("")),
            /* 185 */ decodeChars(prepareChars("")),
            /* 186 */ decodeChars(prepareChars("")),
            /* 187 */ decodeChars(prepareChars("")),
            /* 188 */ decodeChars(prepareChars("")),
            /* 189 */ decodeChars(prepareChars("")),
            /* 190 */ decodeChars(prepareChars("")),
            /* 191 */ decodeChars(prepareChars("")),
            /* 192 */ decodeChars(prepareChars("")),
            /* 193 */ decodeChars(prepareChars("")),
            /* 194 */ decodeChars(prepareChars("")),
            /* 195 */ decodeChars(prepareChars("")),
            /* 196 */ decodeChars(prepareChars("")),
            /* 197 */ decodeChars(prepareChars("")),
            /* 198 */ decodeChars(prepareChars("")),
            /* 199 */ decodeChars(prepareChars("")),
            /* 200 */ decodeChars(prepareChars("")),
            /* 201 */ decodeChars(prepareChars("")),
            /* 202 */ decodeChars(prepareChars("")),
            /* 203 */ decodeChars(prepareChars("")),
            /* 204 */ decodeChars(prepareChars("")),
            /* 205 */ decodeChars(prepareChars("")),
            /* 206 */ decodeChars(prepareChars("")),
            /* 207 */ decodeChars(prepareChars("")),
            /* 208 */ decodeChars(prepareChars("")),
            /* 209 */ decodeChars(prepareChars("")),
            /* 210 */ decodeChars(prepareChars("")),
            /* 211 */ decodeChars(prepareChars("")),
            /* 212 */ decodeChars(prepareChars("")),
            /* 213 */ decodeChars(prepareChars("")),
            /* 214 */ decodeChars(prepareChars("")),
            /* 215 */ decodeChars(prepareChars("")),
            /* 216 */ decodeChars(prepareChars("")),
            /* 217 */ decodeChars(prepareChars("")),
            /* 218 */ decodeChars(prepareChars("")),
            /* 219 */ decodeChars(prepareChars("")),
            /* 220 */ decodeChars(prepareChars("")),
            /* 221 */ decodeChars(prepareChars("")),
            /* 222 */ decodeChars(prepareChars("")),
            /* 223 */ decodeChars(prepareChars("")),
            /* 224 */ decodeChars(prepareChars("")),
            /* 225 */ decodeChars(prepareChars("")),
            /* 226 */ decodeChars(prepareChars("")),
            /* 227 */ decodeChars(prepareChars("")),
            /* 228 */ decodeChars(prepareChars("")),
            /* 229 */ decodeChars(prepareChars("")),
            /* 230 */ decodeChars(prepareChars("")),
            /* 231 */ decodeChars(prepareChars("")),
            /* 232 */ decodeChars(prepareChars("")),
            /* 233 */ decodeChars(prepareChars("")),
            /* 234 */ decodeChars(prepareChars("")),
            /* 235 */ decodeChars(prepareChars("")),
            /* 236 */ decodeChars(prepareChars("")),
            /* 237 */ decodeChars(prepareChars("")),
            /* 238 */ decodeChars(prepareChars("")),
            /* 239 */ decodeChars(prepareChars("")),
            /* 240 */ decodeChars(prepareChars("")),
            /* 241 */ decodeChars(prepareChars("")),
            /* 242 */ decodeChars(prepareChars("")),
            /* 243 */ decodeChars(prepareChars("")),
            /* 244 */ decodeChars(prepareChars("")),
            /* 245 */ decodeChars(prepareChars("")),
            /* 246 */ decodeChars(prepareChars("")),
            /* 247 */ decodeChars(prepareChars("")),
            /* 248 */ decodeChars(prepareChars("")),
            /* 249 */ decodeChars(prepareChars("")),
            /* 250 */ decodeChars(prepareChars("")),
            /* 251 */ decodeChars(prepareChars("")),
            /* 252 */ decodeChars(prepareChars("")),
            /* 253 */ decodeChars(prepareChars("")),
            /* 254 */ decodeChars(prepareChars("")),
            /* 255 */ decodeChars(prepareChars("")),
            /* 256 */ decodeChars(prepareChars("")),
            /* 257 */ decodeChars(prepareChars("")),
            /* 258 */ decodeChars(prepareChars("")),
            /* 259 */ decodeChars(prepareChars("")),
            /* 260 */ decodeChars(prepareChars("")),
            /* 261 */ decodeChars(prepareChars("")),
            /* 262 */ decodeChars(prepareChars("")),
            /* 263 */ decodeChars(prepareChars("")),
            /* 264 */ decodeChars(prepareChars("")),
            /* 265 */ decodeChars(prepareChars(""))
    };

    /**
     * Maps a name string to its month number. The static block puts two keys for each month from 1
     * to 12, 24 entries in all. A put whose key is already present replaces the earlier number, so
     * two identical keys would leave a single entry.
     */
    protected static final Map<String, Integer> monthNumbers = new HashMap<String, Integer>(20);
    /**
     * Maps a name string to a weekday number in the same 1 to 7 range that toWeekdayIndex returns.
     * The static block puts two keys for each day, 14 entries in all.
     */
    protected static final Map<String, Integer> dayNumbers = new HashMap<String, Integer>(60);
    private static final int[] emptyInts = {};
    /**
     * Alias table from an accepted time-zone code to the ID handed to TimeZone.getTimeZone. It
     * stays null until the first getTimeZone call creates and fills it, and later calls reuse that
     * instance.
     */
    private static HashMap<String, String> timeZoneAliases;
    public static String formatMask = null;
    public static String cachedPattern = null;

    static {
        // Static initializers run in textual order, so the strings table above is already filled
        // when these keys are built. Each key is decoded the same way as a table entry, through
        // prepareChars and then decodeChars.
        monthNumbers.put(decodeChars(prepareChars("")), 1);
        monthNumbers.put(decodeChars(prepareChars("")), 1);
        monthNumbers.put(decodeChars(prepareChars("")), 2);
        monthNumbers.put(decodeChars(prepareChars("")), 2);
        monthNumbers.put(decodeChars(prepareChars("")), 3);
        monthNumbers.put(decodeChars(prepareChars("")), 3);
        monthNumbers.put(decodeChars(prepareChars("")), 4);
        monthNumbers.put(decodeChars(prepareChars("")), 4);
        monthNumbers.put(decodeChars(prepareChars("")), 5);
        monthNumbers.put(decodeChars(prepareChars("")), 5);
        monthNumbers.put(decodeChars(prepareChars("")), 6);
        monthNumbers.put(decodeChars(prepareChars("")), 6);
        monthNumbers.put(decodeChars(prepareChars("")), 7);
        monthNumbers.put(decodeChars(prepareChars("")), 7);
        monthNumbers.put(decodeChars(prepareChars("")), 8);
        monthNumbers.put(decodeChars(prepareChars("")), 8);
        monthNumbers.put(decodeChars(prepareChars("")), 9);
        monthNumbers.put(decodeChars(prepareChars("")), 9);
        monthNumbers.put(decodeChars(prepareChars("")), 10);
        monthNumbers.put(decodeChars(prepareChars("")), 10);
        monthNumbers.put(decodeChars(prepareChars("")), 11);
        monthNumbers.put(decodeChars(prepareChars("")), 11);
        monthNumbers.put(decodeChars(prepareChars("")), 12);
        monthNumbers.put(decodeChars(prepareChars("")), 12);

        // Each weekday number from 1 to 7 receives two keys, matching the numbering that
        // getDayName accepts.
        dayNumbers.put(decodeChars(prepareChars("")), 1);
        dayNumbers.put(decodeChars(prepareChars("")), 1);
        dayNumbers.put(decodeChars(prepareChars("")), 2);
        dayNumbers.put(decodeChars(prepareChars("")), 2);
        dayNumbers.put(decodeChars(prepareChars("")), 3);
        dayNumbers.put(decodeChars(prepareChars("")), 3);
        dayNumbers.put(decodeChars(prepareChars("")), 4);
        dayNumbers.put(decodeChars(prepareChars("")), 4);
        dayNumbers.put(decodeChars(prepareChars("")), 5);
        dayNumbers.put(decodeChars(prepareChars("")), 5);
        dayNumbers.put(decodeChars(prepareChars("")), 6);
        dayNumbers.put(decodeChars(prepareChars("")), 6);
        dayNumbers.put(decodeChars(prepareChars("")), 7);
        dayNumbers.put(decodeChars(prepareChars("")), 7);
    }


    /**
     * Returns the literal's characters as a fresh array, which decodeChars then rewrites in place.
     * Only a one-character input is first XORed with 0x5F. Because decodeChars then XORs position
     * 0 with 0x75, such a character ends up XORed with 0x5F ^ 0x75 = 0x2A overall. Empty and
     * longer inputs pass through unchanged.
     */
    private static char[] prepareChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x5F;
        }
        return chars;
    }

    // XORs each char with a five-value repeating key
    private static String decodeChars(char[] cs) {
        // The key depends only on the position. Positions 0, 5 and 10 use 0x75, positions 1 and 6
        // use 0x08, 2 and 7 use 0x67, 3 and 8 use 0x18, and 4 and 9 fall to the default 0x5F. For
        // example, position 7 gives 7 % 5 = 2, hence 0x67. XOR is its own inverse, so running this
        // loop twice over one array restores it. An empty array skips the loop and yields an empty
        // string.
        int key = 0;
        for (int i = 0, length = cs.length; length > i; i++) {
            switch (i % 5) {
                case 0:
                    key = 0x75;
                    break;
                case 1:
                    key = 0x08;
                    break;
                case 2:
                    key = 0x67;
                    break;
                case 3:
                    key = 0x18;
                    break;
                default:
                    key = 0x5F;
                    break;
            }
            cs[i] = (char) (cs[i] ^ key);
        }
        // Interning returns the pooled instance for this content, so equal decoded strings in the
        // table and in the maps share one object. The lookups and comparisons below still go
        // through equals and hashing.
        return (new String(cs)).intern();
    }

    /**
     * Turns a caller's zone code into a TimeZone. A null code gives null. Otherwise the code is
     * trimmed, one marker substring is rewritten, a known alias is swapped for its target ID, and
     * the result goes to TimeZone.getTimeZone.
     */
    public static final TimeZone getTimeZone(String timeZoneCode) {
        if (timeZoneCode == null) {
            return null;
        }
        timeZoneCode = timeZoneCode.trim();
        // The search runs on an upper-cased copy, so the marker strings[0] is found in any letter
        // case. The splice below cuts from the original-case text, which keeps the rest of the
        // caller's casing.
        int offsetIndex = timeZoneCode.toUpperCase().indexOf(strings[0]);
        if (offsetIndex != -1) {
            // Only the first occurrence is replaced: the prefix up to offsetIndex, then
            // strings[1], then everything after the marker. For a 10-character code with a
            // 3-character marker at index 3, the result is characters 0 to 2, then the
            // replacement, then characters 6 to 9.
            timeZoneCode = new StringBuffer().append(timeZoneCode.substring(0, offsetIndex))
                    .append(strings[1])
                    .append(timeZoneCode.substring(offsetIndex + strings[0].length(), timeZoneCode.length()))
                    .toString();
        }
        // Built on the first call and kept for the life of the class. Several codes can point to
        // one target ID. When the same key is put twice, the later put replaces the earlier value,
        // so only the last mapping for a key takes effect.
        if (timeZoneAliases == null) {
            timeZoneAliases = new HashMap<String, String>(175);

            // Keys and targets both come from the strings table by index. Keys are the codes a
            // caller may pass, and targets are the IDs tried with TimeZone.getTimeZone.
            timeZoneAliases.put(strings[133], strings[36]);
            timeZoneAliases.put(strings[24], strings[36]);
            timeZoneAliases.put(strings[145], strings[137]);
            timeZoneAliases.put(strings[106], strings[126]);
            timeZoneAliases.put(strings[214], strings[126]);
            timeZoneAliases.put(strings[85], strings[126]);
            timeZoneAliases.put(strings[206], strings[113]);
            timeZoneAliases.put(strings[46], strings[74]);
            timeZoneAliases.put(strings[157], strings[74]);
            timeZoneAliases.put(strings[135], strings[132]);
            timeZoneAliases.put(strings[57], strings[132]);
            timeZoneAliases.put(strings[153], strings[132]);
            timeZoneAliases.put(strings[66], strings[132]);
            timeZoneAliases.put(strings[52], strings[86]);
            timeZoneAliases.put(strings[194], strings[86]);
            timeZoneAliases.put(strings[215], strings[6]);
            timeZoneAliases.put(strings[111], strings[6]);
            timeZoneAliases.put(strings[121], strings[119]);
            timeZoneAliases.put(strings[185], strings[122]);
            timeZoneAliases.put(strings[192], strings[122]);
            timeZoneAliases.put(strings[148], strings[6]);
            timeZoneAliases.put(strings[177], strings[6]);
            timeZoneAliases.put(strings[187], strings[87]);
            timeZoneAliases.put(strings[155], strings[87]);
            timeZoneAliases.put(strings[29], strings[183]);
            timeZoneAliases.put(strings[73], strings[183]);
            timeZoneAliases.put(strings[210], strings[4]);
            timeZoneAliases.put(strings[75], strings[4]);
            timeZoneAliases.put(strings[20], strings[68]);
            timeZoneAliases.put(strings[40], strings[102]);
            timeZoneAliases.put(strings[205], strings[156]);
            timeZoneAliases.put(strings[38], strings[156]);
            timeZoneAliases.put(strings[191], strings[217]);
            timeZoneAliases.put(strings[8], strings[217]);
            timeZoneAliases.put(strings[147], strings[217]);
            timeZoneAliases.put(strings[60], strings[117]);
            timeZoneAliases.put(strings[84], strings[117]);
            timeZoneAliases.put(strings[108], strings[222]);
            timeZoneAliases.put(strings[55], strings[222]);
            timeZoneAliases.put(strings[53], strings[208]);
            timeZoneAliases.put(strings[82], strings[208]);
            timeZoneAliases.put(strings[161], strings[18]);
            timeZoneAliases.put(strings[114], strings[18]);
            timeZoneAliases.put(strings[149], strings[43]);
            timeZoneAliases.put(strings[32], strings[43]);
            timeZoneAliases.put(strings[72], strings[165]);
            timeZoneAliases.put(strings[13], strings[184]);
            timeZoneAliases.put(strings[212], strings[184]);
            timeZoneAliases.put(strings[167], strings[179]);
            timeZoneAliases.put(strings[103], strings[179]);
            timeZoneAliases.put(strings[94], strings[179]);
            timeZoneAliases.put(strings[219], strings[179]);
            timeZoneAliases.put(strings[79], strings[200]);
            timeZoneAliases.put(strings[54], strings[200]);
            timeZoneAliases.put(strings[120], strings[99]);
            timeZoneAliases.put(strings[49], strings[99]);
            timeZoneAliases.put(strings[33], strings[45]);
            timeZoneAliases.put(strings[104], strings[203]);
            timeZoneAliases.put(strings[198], strings[203]);
            timeZoneAliases.put(strings[89], strings[45]);
            timeZoneAliases.put(strings[19], strings[45]);
            timeZoneAliases.put(strings[128], strings[130]);
            timeZoneAliases.put(strings[81], strings[130]);
            timeZoneAliases.put(strings[17], strings[154]);
            timeZoneAliases.put(strings[107], strings[154]);
            timeZoneAliases.put(strings[91], strings[51]);
            timeZoneAliases.put(strings[16], strings[51]);
            timeZoneAliases.put(strings[141], strings[124]);
            timeZoneAliases.put(strings[41], strings[124]);
            timeZoneAliases.put(strings[25], strings[178]);
            timeZoneAliases.put(strings[58], strings[178]);
            timeZoneAliases.put(strings[143], strings[76]);
            timeZoneAliases.put(strings[164], strings[174]);
            timeZoneAliases.put(strings[9], strings[174]);
            timeZoneAliases.put(strings[151], strings[166]);
            timeZoneAliases.put(strings[59], strings[174]);
            timeZoneAliases.put(strings[35], strings[174]);
            timeZoneAliases.put(strings[176], strings[134]);
            timeZoneAliases.put(strings[146], strings[97]);
            timeZoneAliases.put(strings[190], strings[97]);
            timeZoneAliases.put(strings[170], strings[211]);
            timeZoneAliases.put(strings[202], strings[211]);
            timeZoneAliases.put(strings[31], strings[7]);
            timeZoneAliases.put(strings[181], strings[7]);
            timeZoneAliases.put(strings[150], strings[139]);
            timeZoneAliases.put(strings[110], strings[139]);
            timeZoneAliases.put(strings[127], strings[216]);
            timeZoneAliases.put(strings[116], strings[216]);
            timeZoneAliases.put(strings[23], strings[61]);
            timeZoneAliases.put(strings[92], strings[61]);
            timeZoneAliases.put(strings[71], strings[144]);
            timeZoneAliases.put(strings[64], strings[144]);
            timeZoneAliases.put(strings[5], strings[62]);
            timeZoneAliases.put(strings[77], strings[62]);
            timeZoneAliases.put(strings[209], strings[168]);
            timeZoneAliases.put(strings[195], strings[168]);
            timeZoneAliases.put(strings[26], strings[162]);
            timeZoneAliases.put(strings[98], strings[162]);
            timeZoneAliases.put(strings[100], strings[90]);
            timeZoneAliases.put(strings[63], strings[90]);
            timeZoneAliases.put(strings[39], strings[162]);
            timeZoneAliases.put(strings[163], strings[129]);
            timeZoneAliases.put(strings[48], strings[129]);
            timeZoneAliases.put(strings[50], strings[112]);
            timeZoneAliases.put(strings[180], strings[112]);
            timeZoneAliases.put(strings[83], strings[125]);
            timeZoneAliases.put(strings[172], strings[125]);
            timeZoneAliases.put(strings[28], strings[101]);
            timeZoneAliases.put(strings[213], strings[101]);
            timeZoneAliases.put(strings[193], strings[138]);
            timeZoneAliases.put(strings[12], strings[138]);
            timeZoneAliases.put(strings[118], strings[65]);
            timeZoneAliases.put(strings[78], strings[65]);
            timeZoneAliases.put(strings[42], strings[69]);
            timeZoneAliases.put(strings[105], strings[69]);
            timeZoneAliases.put(strings[158], strings[96]);
            timeZoneAliases.put(strings[196], strings[188]);
            timeZoneAliases.put(strings[109], strings[188]);
            timeZoneAliases.put(strings[115], strings[221]);
            timeZoneAliases.put(strings[218], strings[221]);
            timeZoneAliases.put(strings[220], strings[47]);
            timeZoneAliases.put(strings[67], strings[47]);
            timeZoneAliases.put(strings[136], strings[80]);
            timeZoneAliases.put(strings[123], strings[80]);
            timeZoneAliases.put(strings[37], strings[34]);
            timeZoneAliases.put(strings[88], strings[34]);
            timeZoneAliases.put(strings[21], strings[27]);
            timeZoneAliases.put(strings[223], strings[27]);
            timeZoneAliases.put(strings[199], strings[142]);
            timeZoneAliases.put(strings[189], strings[142]);
            timeZoneAliases.put(strings[10], strings[197]);
            timeZoneAliases.put(strings[44], strings[197]);
            timeZoneAliases.put(strings[70], strings[175]);
            timeZoneAliases.put(strings[204], strings[175]);
            timeZoneAliases.put(strings[14], strings[30]);
            timeZoneAliases.put(strings[169], strings[30]);
            timeZoneAliases.put(strings[171], strings[201]);
            timeZoneAliases.put(strings[93], strings[11]);
            timeZoneAliases.put(strings[56], strings[11]);
            timeZoneAliases.put(strings[159], strings[207]);
            timeZoneAliases.put(strings[22], strings[207]);
            timeZoneAliases.put(strings[95], strings[3]);
            timeZoneAliases.put(strings[152], strings[182]);
            timeZoneAliases.put(strings[15], strings[182]);
            timeZoneAliases.put(strings[160], strings[173]);
            timeZoneAliases.put(strings[186], strings[173]);
            timeZoneAliases.put(strings[107], strings[17]);
            timeZoneAliases.put(strings[140], strings[17]);
            timeZoneAliases.put(strings[131], strings[17]);
        }
        // The lookup is exact and case-sensitive on the normalized code. When there is no alias,
        // the code itself is passed on. TimeZone.getTimeZone answers an ID it does not recognize
        // with the GMT zone rather than null.
        final String alias = timeZoneAliases.get(timeZoneCode);
        return TimeZone.getTimeZone((alias == null ? timeZoneCode : alias));
    }

    /**
     * Builds a date for the given year and month after checking the month's range.
     */
    public static final WDDate createDate(final int y, final int m) {
        // A month outside 1 to 12, such as 0 or 13, is reported through
        // WDErreurManager.signalError with the message at strings[224] before the date is
        // assembled.
        if (m <= 0 || m > 12) {
            WDErreurManager.signalError(LocalizedMessages.getMessageNoArgs(strings[224]));
        }
        // DateAllocator.allocate() supplies the object, which is cast to WDDate. Year and month
        // are set as given, and the day is set to 31 for every month.
        final WDDate wdDate = (WDDate) DateAllocator.allocate();
        wdDate.setAnnee(y);
        wdDate.setMois(m);
        wdDate.setJour(31);
        return wdDate;
    }

    /**
     * Resolves a weekday number from 1 to 7 to a name. The project's weekday list is split, and
     * entry n - 1 is used when the list has at least n entries; otherwise the localized message
     * indexed for that day is returned. Any other number, such as 0 or 8, gives an empty string.
     */
    public static final String getDayName(final int pDayNumber) {
        String name = "";
        final WDProjet instanceProjet = WDProjet.getInstance();
        // The setting is re-read and re-split on every call, so a change to the project's weekday
        // list shows up at once. A null setting leaves days null, and then every day falls back to
        // its localized message.
        final String jourSemaine = instanceProjet.getJourSemaine();
        String[] days = null;
        if (jourSemaine != null) {
            days = StringTools.splitList(jourSemaine);
        }

        switch (pDayNumber) {
            default:
                name = "";
                break;
            case 1:
                // Each case checks the list length against its own number. With a 5-entry list,
                // days 1 to 5 come from the list while days 6 and 7 fall back to messages.
                name = ((days == null || days.length <= 0) ? LocalizedMessages.getMessage(strings[262]) : days[0]);
                break;
            case 2:
                name = ((days == null || days.length < 2) ? LocalizedMessages.getMessage(strings[265]) : days[1]);
                break;
            case 3:
                name = ((days == null || days.length < 3) ? LocalizedMessages.getMessage(strings[264]) : days[2]);
                break;
            case 4:
                name = ((days == null || days.length < 4) ? LocalizedMessages.getMessage(strings[261]) : days[3]);
                break;
            case 5:
                name = ((days == null || days.length < 5) ? LocalizedMessages.getMessage(strings[263]) : days[4]);
                break;
            case 6:
                name = ((days == null || days.length < 6) ? LocalizedMessages.getMessage(strings[260]) : days[5]);
                break;
            case 7:
                name = ((days == null || days.length < 7) ? LocalizedMessages.getMessage(strings[259]) : days[6]);
                break;
        }
        return name;
    }

    // Maps a Calendar day of week to 1 = Monday ... 7 = Sunday
    public static final byte toWeekdayIndex(final int calendarDay) {
        // Calendar numbers SUNDAY as 1 and MONDAY as 2. So Calendar value 2 maps to 1, and
        // Calendar value 1 falls to the default 7. The default also catches any value that is not
        // a Calendar weekday, so 0 or 9 also return 7.
        byte weekday = 0;
        switch (calendarDay) {
            default:
                weekday = 7;
                break;
            case Calendar.MONDAY: {
                weekday = 1;
                break;
            }

            case Calendar.TUESDAY: {
                weekday = 2;
                break;
            }

            case Calendar.WEDNESDAY: {
                weekday = 3;
                break;
            }

            case Calendar.THURSDAY: {
                weekday = 4;
                break;
            }

            case Calendar.FRIDAY: {
                weekday = 5;
                break;
            }

            case Calendar.SATURDAY: {
                weekday = 6;
                break;
            }
        }
        return weekday;
    }

    /**
     * Shifts a 1-based number down by one with no range check: 7 becomes 6, and 0 becomes -1.
     */
    public static final int toZeroBased(final int dayToConvert) {
        return dayToConvert - 1;
    }

    /**
     * Uses the same scheme as getDayName for months 1 to 12. The project's month list supplies
     * entry n - 1 when it has at least n entries; otherwise the localized message for that month
     * is used. Any other number returns an empty string.
     */
    public static final String getMonthName(final int pMonthNumber) {
        String monthName = "";
        final WDProjet wdProjet = WDProjet.getInstance();
        // Read on every call, so month names follow the current project setting. A null setting
        // means all twelve months come from localized messages.
        String moisAnnee = wdProjet.getMoisAnnee();
        String[] monthNames = null;
        if (moisAnnee != null) {
            monthNames = StringTools.splitList(moisAnnee);
        }
        switch (pMonthNumber) {
            default:
                monthName = "";
                break;
            case 1:
                monthName = ((monthNames == null || monthNames.length <= 0) ? LocalizedMessages
                        .getMessage(strings[231]) : monthNames[0]);
                break;
            case 2:
                monthName = ((monthNames == null || monthNames.length < 2) ? LocalizedMessages
                        .getMessage(strings[232]) : monthNames[1]);
                break;
            case 3:
                monthName = ((monthNames == null || monthNames.length < 3) ? LocalizedMessages
                        .getMessage(strings[226]) : monthNames[2]);
                break;
            case 4:
                monthName = ((monthNames == null || monthNames.length < 4) ? LocalizedMessages
                        .getMessage(strings[225]) : monthNames[3]);
                break;
            case 5:
                monthName = ((monthNames == null || monthNames.length < 5) ? LocalizedMessages
                        .getMessage(strings[234]) : monthNames[4]);
                break;
            case 6:
                monthName = ((monthNames == null || monthNames.length < 6) ? LocalizedMessages
                        .getMessage(strings[228]) : monthNames[5]);
                break;
            case 7:
                monthName = ((monthNames == null || monthNames.length < 7) ? LocalizedMessages
                        .getMessage(strings[233]) : monthNames[6]);
                break;
            case 8:
                monthName = ((monthNames == null || monthNames.length < 8) ? LocalizedMessages
                        .getMessage(strings[230]) : monthNames[7]);
                break;
            case 9:
                monthName = ((monthNames == null || monthNames.length < 9) ? LocalizedMessages
                        .getMessage(strings[235]) : monthNames[8]);
                break;
            case 10:
                monthName = ((monthNames == null || monthNames.length < 10) ? LocalizedMessages
                        .getMessage(strings[227]) : monthNames[9]);
                break;
            case 11:
                monthName = ((monthNames == null || monthNames.length < 11) ? LocalizedMessages
                        .getMessage(strings[229]) : monthNames[10]);
                break;
            case 12:
                monthName = ((monthNames == null || monthNames.length < 12) ? LocalizedMessages
                        .getMessage(strings[236]) : monthNames[11]);
                break;
        }
        return monthName;
    }

    /**
     * Derives the abbreviation from the full name that getMonthName returns. Names that are
     * already short, including the empty string for an invalid month, come back as they are.
     */
    public static final String getShortMonthName(final int pMonthNumber) {
        String monthName = getMonthName(pMonthNumber);
        // For language 5, months 6 and 7 keep four letters
        if ((WDProjet.getInstance().getLangueCourante() == 5)
                && (pMonthNumber == 6 || pMonthNumber == 7)) {
            // In this branch a name of four characters or fewer is kept whole, and a longer one,
            // say seven characters, is cut to its first four.
            if (monthName.length() > 4) {
                monthName = monthName.substring(0, 4) + "";
            }
        } else if (monthName.length() > 3) {
            // In every other case a name longer than three characters keeps only its first three,
            // so a nine-character name yields three characters.
            monthName = monthName.substring(0, 3) + "";
        }
        return monthName;
    }

    /**
     * Cuts the getDayName result to three characters when it is longer. An 8-character name yields
     * its first 3, and an invalid day number still yields an empty string.
     */
    public static final String getShortDayName(final int pDayNumber) {
        String dayName = getDayName(pDayNumber);
        if (dayName.length() > 3) {
            dayName = dayName.substring(0, 3) + "";
        }
        return dayName;
    }

    /**
     * Formats the current system time, taken as a fresh Date at the moment of the call, through
     * DecimalParser.dateToString.
     */
    public static final String getCurrentDate() {
        return DecimalParser.dateToString(new Date());
    }

    /**
     * Walks the template left to right and matches letter runs against the date's parts. An M
     * tries the tokens at strings[237], [238] and [239] in that order. Y or A runs give the year,
     * D or J runs give the day, and an upper-case L gives the weekday initial. Anything else is
     * copied as it is. Longer runs are always tried before shorter ones at the same position.
     */
    public static final String formatDate(final WDDate wdDate, final String pDateTemplate) {
        // checkValid(true) runs before any output is built, so WDDate handles an invalid date
        // before the template is read.
        wdDate.checkValid(true);
        String tmpsNewDateTemplate;
        final StringBuffer resultBuffer = new StringBuffer("");
        String dateTemplate = pDateTemplate;
        // The template strings[2] stands for the project's own date mask, which replaces it before
        // scanning. Any other template is used as given.
        if (dateTemplate.equals(strings[2])) {
            final WDProjet instanceProjet = WDProjet.getInstance();
            dateTemplate = instanceProjet.getFormatMasqueDate();
        }
        // Tokens are matched on the upper-case copy, so letter case mostly does not matter.
        // Literal characters are copied from the original template, so they keep their case.
        tmpsNewDateTemplate = dateTemplate.toUpperCase();
        // Scratch buffer filled with the current letter, so new String(charBuf, 0, n) gives a run
        // of n copies of it, such as four Y for the full-year check.
        final char[] charBuf = new char[4];
        final int dateTemplateLength = dateTemplate.length();
        // Every branch advances i by the length it consumed, at least 1, so the loop always ends
        // after each template character has been read once.
        for (int i = 0; i < dateTemplateLength; ) {
            final char tmpTemplateChar = tmpsNewDateTemplate.charAt(i);
            int charPos = 0;
            switch (tmpTemplateChar) {
                case 'M':
                    // Each check matches only when its token starts exactly at i. The matched
                    // token's length is then skipped.
                    if (tmpsNewDateTemplate.indexOf(strings[237], i) == i) {
                        resultBuffer.append(getMonthName(wdDate.month));
                        i += 4;
                    } else if (tmpsNewDateTemplate.indexOf(strings[238], i) == i) {
                        resultBuffer.append(getShortMonthName(wdDate.month));
                        i += 3;
                    } else if (tmpsNewDateTemplate.indexOf(strings[239], i) == i) {
                        resultBuffer.append(wdDate.getMonthString());
                        i += 2;
                    } else if (dateTemplate.indexOf("", i) == i) {
                        resultBuffer.append(wdDate.month);
                        ++i;
                    } else {
                        resultBuffer.append(dateTemplate.charAt(i));
                        ++i;
                    }
                    break;
                case 'Y':
                case 'A':
                    // Y and A are treated alike. A run of four gives the full year string, and a
                    // run of two gives its third and fourth characters. Three letters in a row
                    // give the two-digit form followed by the third letter copied literally, and a
                    // lone letter is copied literally.
                    Arrays.fill(charBuf, tmpTemplateChar);
                    charPos = tmpsNewDateTemplate.indexOf(new String(charBuf, 0, 4), i);

                    if (charPos == i) {
                        resultBuffer.append(wdDate.getYearString());
                        i += 4;
                    } else if (tmpsNewDateTemplate.indexOf(new String(charBuf, 0, 2), i) == i) {
                        resultBuffer.append(wdDate.getYearString().substring(2, 4));
                        i += 2;
                    } else {
                        resultBuffer.append(dateTemplate.charAt(i));
                        ++i;
                    }
                    break;
                case 'L':
                    // The upper-case copy holds 'L' at this position. Comparing against the
                    // original character therefore means only an upper-case L inserts the weekday
                    // initial, while a lower-case l is copied as it stands.
                    charPos = dateTemplate.charAt(i);

                    if (charPos == tmpTemplateChar) {
                        // The shared static WDDate.calendar is cleared, then set to this date with
                        // month - 1, since Calendar months count from 0. Its DAY_OF_WEEK goes
                        // through toWeekdayIndex to the 1 to 7 numbering that getDayName expects.
                        // The name's first character is then upper-cased.
                        WDDate.calendar.clear();
                        WDDate.calendar.set(wdDate.year, wdDate.month - 1,
                                wdDate.day);
                        String dayName = getDayName(toWeekdayIndex(WDDate.calendar.get(Calendar.DAY_OF_WEEK)));
                        if (dayName.length() > 1) {
                            dayName = dayName.substring(0, 1);
                        }
                        resultBuffer.append(dayName.toUpperCase());
                    } else {
                        resultBuffer.append(dateTemplate.charAt(i));
                    }
                    ++i;
                    break;
                case 'D':
                case 'J':
                    // D and J are treated alike and tried from four letters down to one. Four give
                    // the long day name, three the short one, two the day string and one the day
                    // number. The four-, three- and two-letter checks use the upper-case copy, but
                    // the single-letter check uses the original template. So 'dd' still gives the
                    // day string, while a lone lower-case 'd' is copied literally.
                    Arrays.fill(charBuf, tmpTemplateChar);
                    charPos = tmpsNewDateTemplate.indexOf(new String(charBuf, 0, 4), i);
                    if (charPos == i) {
                        resultBuffer.append(wdDate.getLongDayName());
                        i += 4;
                    } else if (tmpsNewDateTemplate.indexOf(new String(charBuf, 0, 3), i) == i) {
                        resultBuffer.append(wdDate.getShortDayName());
                        i += 3;
                    } else if (tmpsNewDateTemplate.indexOf(new String(charBuf, 0, 2), i) == i) {
                        resultBuffer.append(wdDate.getDayString());
                        i += 2;
                    } else if (dateTemplate.indexOf(new String(charBuf, 0, 1), i) == i) {
                        resultBuffer.append(wdDate.day);
                        ++i;
                    } else {
                        resultBuffer.append(dateTemplate.charAt(i));
                        ++i;
                    }
                    break;
                default:

                    // Any other character, including separators and unmatched letters, is copied
                    // from the original template unchanged.
                    resultBuffer.append(dateTemplate.charAt(i));
                    ++i;
                    break;
            }
        }
        return resultBuffer.toString();
    }

    /**
     * Fills a time template by successive text replacements rather than a scan. An optional
     * half-day marker first rewrites the hour; then the hour, minute, second and fraction tokens
     * are replaced in turn. A null or empty template gives an empty string, but pWDHeure is read
     * before that check, so it must not be null.
     */
    public static final String formatTime(final WDHeure pWDHeure, final String pTimeTemplate) {
        // The fraction keeps at most its first two characters: a three-character fraction string
        // keeps two, and a one-character one keeps one.
        final int fractionLength = Math.min(pWDHeure.getFractionString().length(), 2);
        String timeStringValue = "";
        String tmpsNewTimeTemplate;
        String timeTemplate = pTimeTemplate;
        if (timeTemplate != null && !timeTemplate.equals("")) {
            // strings[2] selects the project's time mask. It is the same marker that formatDate
            // and formatDateTime test.
            if (timeTemplate.equals(strings[2])) {
                final WDProjet wdProjet = WDProjet.getInstance();
                timeTemplate = wdProjet.getFormatMasqueHeure();
            }
            int hour = pWDHeure.hour;
            String TT = strings[248];
            tmpsNewTimeTemplate = timeTemplate.toUpperCase();
            // The marker is searched in the upper-case copy, so it is found in any case. When
            // present, the hour moves to a 12-hour clock: 13 to 23 drop 12 (15 becomes 3), 12
            // stays 12 and gets the strings[246] text, and 0 becomes 12 and keeps strings[248].
            final int ifindstringindex = tmpsNewTimeTemplate.indexOf(strings[247]);
            if (ifindstringindex >= 0) {
                if (hour >= 12) {
                    TT = strings[246];
                    hour = ((hour > 12) ? (hour - 12) : hour);
                } else if (hour == 0) {
                    hour = 12;
                }
                // The marker is replaced in the original-case template, so from here on the
                // replacements work on original-case text.
                tmpsNewTimeTemplate = StringTools
                        .replace(timeTemplate, strings[247], TT);
            } else {
                tmpsNewTimeTemplate = timeTemplate;
            }
            // Each replacement works on the previous result, so reordering these calls changes
            // what text a later search still sees. The hour, possibly adjusted above, is
            // zero-padded to two digits for strings[240] and to one digit for strings[244].
            tmpsNewTimeTemplate = StringTools.replace(tmpsNewTimeTemplate,
                    strings[240], DecimalParser.zeroPad(hour, 2));
            tmpsNewTimeTemplate = StringTools.replace(tmpsNewTimeTemplate,
                    strings[244], DecimalParser.zeroPad(hour, 1) + "");
            tmpsNewTimeTemplate = StringTools.replace(tmpsNewTimeTemplate,
                    strings[239], pWDHeure.getMinuteString());
            tmpsNewTimeTemplate = StringTools.replace(tmpsNewTimeTemplate,
                    strings[241], pWDHeure.getSecondString());

            // The fraction token receives the characters cut to fractionLength above.
            tmpsNewTimeTemplate = StringTools.replace(tmpsNewTimeTemplate,
                    strings[245], pWDHeure.getFractionString().substring(0, fractionLength));
            timeStringValue = tmpsNewTimeTemplate;
        }
        return timeStringValue;
    }

    /**
     * Formats a date-time in two passes. The date part goes through formatDate, then the time part
     * goes through formatTime on the text formatDate produced, so time tokens must survive the
     * date scan.
     */
    public static final String formatDateTime(final WDDateHeure wdDateHeure, final String pDateTimeTemplate) {
        String tmpsNewDateTimeTemplate;
        String dateTimeTemplate = pDateTimeTemplate;
        // The default marker is passed through untouched so that formatDate can expand it to the
        // project date mask.
        final boolean isDefaultTemplate = dateTimeTemplate.equals(strings[2]);
        if (!isDefaultTemplate) {
            // For any other template, one literal is swapped for CoreConstants.FORMAT_PLACEHOLDER
            // before the date pass and swapped back after it. This keeps that text away from
            // formatDate's letter matching, so it reaches formatTime as written.
            dateTimeTemplate = StringTools.substitute(dateTimeTemplate,
                    "",
                    CoreConstants.FORMAT_PLACEHOLDER);
        }
        tmpsNewDateTimeTemplate = formatDate(wdDateHeure.getPartieDate(),
                dateTimeTemplate);
        if (!isDefaultTemplate) {
            tmpsNewDateTimeTemplate = StringTools.substitute(tmpsNewDateTimeTemplate,
                    CoreConstants.FORMAT_PLACEHOLDER,
                    "");
        }
        // getPartieHeure supplies the time fields that fill the remaining tokens.
        tmpsNewDateTimeTemplate = formatTime(wdDateHeure.getPartieHeure(),
                tmpsNewDateTimeTemplate);
        return tmpsNewDateTimeTemplate;
    }

    /**
     * Writes toDate minus fromDate as one sign character, then days in width 7, then hours,
     * minutes, seconds and hundredths in width 2 each. That is 16 characters when every field fits
     * its width, which matches the buffer's starting capacity. Swapping the arguments flips the
     * sign.
     */
    public static String formatDurationBetween(final WDDateHeure fromDate, final WDDateHeure toDate) {
        final long deltaTime = toDate.getTotalMillis() - fromDate.getTotalMillis();
        final WDDuree timeDiff = new WDDuree(deltaTime);
        final StringBuffer result = new StringBuffer(16);
        // sign is -1 only for a negative duration. Each component is multiplied by it, while the
        // sign itself is written once as the leading character.
        final boolean negativeDate = timeDiff.isNegative();
        int sign = 1;
        if (negativeDate) {
            sign = -1;
            result.append('-');
        } else {
            result.append('+');
        }
        result.append(DecimalParser.zeroPad(timeDiff.getDays() * sign, 7));
        result.append(DecimalParser.zeroPad(timeDiff.getHours() * sign, 2));
        result.append(DecimalParser.zeroPad(timeDiff.getMinutes() * sign, 2));
        result.append(DecimalParser.zeroPad(timeDiff.getSeconds() * sign, 2));
        // Milliseconds are divided by 10 with integer division, giving hundredths, so 567 ms gives
        // 56. For 1 day, 2 h, 3 min, 4 s and 560 ms, the fields receive 1, 2, 3, 4 and 56 after a
        // leading '+'.
        result.append(DecimalParser.zeroPad(timeDiff.getMillis() / 10 * sign, 2));
        return result.toString();
    }

}
