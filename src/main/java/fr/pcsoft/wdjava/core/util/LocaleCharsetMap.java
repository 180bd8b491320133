/*
 * Maps between Java locales, charset names and numeric code-page ids by comparing inputs against
 * entries of a static string table. getLocaleId turns a Locale into a small integer id.
 * charsetToCodePage and codePageToCharset translate between charset names and numeric codes, using
 * the same table entries in both directions. normalizeCodePage remaps one integer scheme onto
 * another by fixed ranges. The table is built once during class initialization by passing each
 * literal through toCharArrayKey and then decode, so every lookup reads the decoded, interned
 * strings; apart from the WDProjet call for code 255, the class keeps no other state and needs no
 * call order.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.Node;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Clase que se encargara de devolver los codpage a partir de un locale
 * 
 */
public final class LocaleCharsetMap implements Node{
	
	/**
	 * Returns an integer id for a locale by trying the branches from top to bottom; the first
	 * match wins, so the order matters. Some tests use Locale.equals, which compares the whole
	 * locale (language, country, variant and the rest), so Locale.FRANCE matches only that exact
	 * locale. Other tests compare only getLanguage() with a table entry, which matches any country
	 * or variant of that language. A locale that matches nothing gets 0. A null locale throws
	 * NullPointerException at the first getLanguage() call.
	 */
	public static int getLocaleId(Locale locale){
		// Has no initial value because every branch below, including the final else, assigns it,
		// and the compiler checks this as definite assignment. A new branch that skipped the
		// assignment would stop the return from compiling.
		int localeId;
		// Read once and reused by every language-only test below. Locale.getLanguage returns the
		// code in lower case and String.equals is case-sensitive, so a table entry must be lower
		// case to match, unlike the case-insensitive checks in charsetToCodePage.
		String language = locale.getLanguage();
		// Three exact-equality tests: language-only French, French of France and French of Canada.
		// A French locale for any other region, or with a variant, fails all three and continues
		// to the later tests.
		if (locale.equals(Locale.FRENCH) || locale.equals(Locale.FRANCE) || locale.equals(Locale.CANADA_FRENCH)) {
			localeId = 5;
		}
		else if (locale.equals(Locale.US) || locale.equals(Locale.UK) || locale.equals(Locale.ENGLISH)|| locale.getVariant().equals(strings[868])) {
			localeId = 3;
		}
		else if (language.equals(strings[1120])) {
			localeId = 7;
		}
		else if (locale.equals(Locale.GERMAN) || locale.equals(Locale.GERMANY)) {
			localeId = 1;
		}
		else if (locale.equals(Locale.ITALIAN) || locale.equals(Locale.ITALY)) {
			localeId = 11;
		}
		else if (locale.equals(Locale.JAPANESE) || locale.equals(Locale.JAPAN)) {
			localeId = 31;
		}
		else if (language.equals(strings[1106])) {
			localeId = 14;
		}
		else if (locale.equals(Locale.TRADITIONAL_CHINESE) || locale.equals(Locale.SIMPLIFIED_CHINESE) || locale.equals(Locale.CHINESE) || locale.equals(Locale.CHINA)) {
			localeId = 23;
		}
		else if (language.equals(strings[1090])) {
			localeId = 19;
		}
		else if (language.equals(strings[1083])) {
			localeId = 21;
		}
		else if (locale.equals(Locale.KOREAN) || locale.equals(Locale.KOREA)) {
			localeId = 24;
		}
		else if (language.equals(strings[1112]) || language.equals(strings[1103])) {
			localeId = 25;
		}
		else if (language.equals(strings[1116])) {
			localeId = 6;
		}
		else if (language.equals(strings[1084])) {
			localeId = 26;
		}
		else if (language.equals(strings[1087])) {
			localeId = 8;
		}
		else if (language.equals(strings[1096])) {
			localeId = 27;
		}
		else if (language.equals(strings[1105])) {
			localeId = 28;
		}
		else if (language.equals(strings[1113])) {
			localeId = 29;
		}
		else if (language.equals(strings[1110])) {
			localeId = 10;
		}
		else if (language.equals(strings[1089])) {
			localeId = 32;
		}
		else if (language.equals(strings[1115])) {
			localeId = 33;
		}
		else if (language.equals(strings[1091])) {
			localeId = 12;
		}
		else if (language.equals(strings[1119])) {
			localeId = 13;
		}
		else if (language.equals(strings[1097])) {
			localeId = 34;
		}
		else if (language.equals(strings[1109])) {
			localeId = 35;
		}
		else if (language.equals(strings[1099])) {
			localeId = 16;
		}
		else if (language.equals(strings[1085])) {
			localeId = 37;
		}
		else if (language.equals(strings[1088])) {
			localeId = 38;
		}
		else if (language.equals(strings[1092])) {
			localeId = 17;
		}
		else if (language.equals(strings[1108])) {
			localeId = 18;
		}
		else if (language.equals(strings[1118])) {
			localeId = 39;
		}
		else if (language.equals(strings[1082])) {
			localeId = 40;
		}
		else if (language.equals(strings[1098])) {
			localeId = 41;
		}
		else if (language.equals(strings[1102])) {
			localeId = 44;
		}
		else if (language.equals(strings[1114])) {
			localeId = 47;
		}
		else if (language.equals(strings[1111])) {
			localeId = 42;
		}
		else if (language.equals(strings[1086])) {
			localeId = 43;
		}
		else if (language.equals(strings[1107])) {
			localeId = 45;
		}
		else if (language.equals(strings[1121])) {
			localeId = 46;
		}
		else if (language.equals(strings[1101])) {
			localeId = 48;
		}
		else if (language.equals(strings[1090])) {
			localeId = 49;
		}
		else if (language.equals(strings[1117])) {
			localeId = 50;
		}
		else if (language.equals(strings[1093])) {
			localeId = 0;
		}
		else if (language.equals(strings[1100])) {
			localeId = 0;
		}
		else if (language.equals(strings[1095])) {
			localeId = 0;
		}
		else if (language.equals(strings[1094])) {
			localeId = 0;
		}
		else if (language.equals(strings[1104])) {
			localeId = 0;
		}
		else {
			localeId = 0;
		}
		return localeId;
	}
	
	/**
	 * Méthode permettant de retourner le code du jeu de caractères à partir du nom d'un charset.
	 * @param sCharset Le nom du charset.
	 * @return int le code du jeu de caractères, 127 si le charset n'est pas reconnu.
	 */
	public static final int charsetToCodePage(String sCharset) {
		// Every comparison below uses equalsIgnoreCase, so any capitalization of a table name
		// matches. Names are not trimmed or resolved as aliases, so a name with surrounding spaces
		// or written in another form ends at 127. A null argument throws NullPointerException at
		// the first comparison, because the method is called on sCharset itself.
		int codePage;
		// The first match wins. Each table index here pairs with the same number in
		// codePageToCharset's switch, for example 1143 with 178. So name to code to name gives
		// back that table entry, in the table's own case rather than the caller's.
		if (sCharset.equalsIgnoreCase(strings[1140])) {
			codePage = 0;
		}
		else if (sCharset.equalsIgnoreCase(strings[1143])) {
			codePage = 178;
		}
		else if (sCharset.equalsIgnoreCase(strings[1144])) {
			codePage = 186;
		}
		else if (sCharset.equalsIgnoreCase(strings[1151])) {
			codePage = 134;
		}
		else if (sCharset.equalsIgnoreCase(strings[1149])) {
			codePage = 136;
		}
		else if (sCharset.equalsIgnoreCase(strings[1145])) {
			codePage = 129;
		}
		else if (sCharset.equalsIgnoreCase(strings[1142])) {
			codePage = 238;
		}
		else if (sCharset.equalsIgnoreCase(strings[1152])) {
			codePage = 161;
		}
		else if (sCharset.equalsIgnoreCase(strings[1153])) {
			codePage = 177;
		}
		else if (sCharset.equalsIgnoreCase(strings[1150])) {
			codePage = 128;
		}
		else if (sCharset.equalsIgnoreCase(strings[1147])) {
			// The only code above 255 in this chain. Every other code returned here, including the
			// 127 fallback, fits in one unsigned byte.
			codePage = 65001;
		}
		else if (sCharset.equalsIgnoreCase(strings[1146])) {
			codePage = 204;
		}
		else if (sCharset.equalsIgnoreCase(strings[1139])) {
			codePage = 222;
		}
		else if (sCharset.equalsIgnoreCase(strings[1141])) {
			codePage = 162;
		}
		else if (sCharset.equalsIgnoreCase(strings[1148])) {
			codePage = 163;
		}
		else {
			// Fallback for any unmatched name. codePageToCharset has no case for 127, so an
			// unknown name sent through both methods comes back as the JVM default charset's name,
			// not as the original string.
			codePage = 127;
		}
		return codePage;
	}
	
	/**
	 * Méthode permettant de retourner le charset à partir d'un code de jeu de caractères.
	 * @param codePage Le code du jeu de caractères ; 255 désigne le charset du projet.
	 * @return String le nom du charset, le charset par défaut si le code n'est pas reconnu.
	 */
	public static final String codePageToCharset(int codePage) {
		// Has no initial value because every case, including default, assigns it before the
		// return, which the compiler checks as definite assignment.
		String sCharset;
		// Each case is the inverse of a branch in charsetToCodePage and ends with break; a missing
		// break would fall into the next case and overwrite the name just set. Code 255 has no
		// counterpart in charsetToCodePage, so it only arrives when a caller passes it directly.
		switch (codePage) {
		case 0:
			sCharset = strings[1140];
			break;
		case 178:
			sCharset = strings[1143];
			break;
		case 186:
			sCharset = strings[1144];
			break;
		case 134:
			sCharset = strings[1151];
			break;
		case 136:
			sCharset = strings[1149];
			break;
		case 129:
			sCharset = strings[1145];
			break;
		case 238:
			sCharset = strings[1142];
			break;
		case 161:
			sCharset = strings[1152];
			break;
		case 177:
			sCharset = strings[1153];
			break;
		case 128:
			sCharset = strings[1150];
			break;
		case 65001:
			sCharset = strings[1147];
			break;
		case 204:
			sCharset = strings[1146];
			break;
		case 222:
			sCharset = strings[1139];
			break;
		case 162:
			sCharset = strings[1141];
			break;
		case 163:
			sCharset = strings[1148];
			break;
		case 255:
			// Code 255 defers to the WDProjet singleton and is read on every call, so the result
			// follows whatever that instance returns at the time. It is the only case whose name
			// comes neither from the table nor from the JVM.
			sCharset = WDProjet.getInstance().getCharset();
			break;
		default:
			// Reached for 127 (the unknown marker from charsetToCodePage) and for any other
			// unlisted code, such as 1 or -1. It returns the canonical name of the JVM's default
			// charset.
			sCharset = Charset.defaultCharset().name();
			break;
		}
		return sCharset;
	}
	
	/**
	 * Méthode permettant de convertir un identifiant de page de code en identifiant normalisé.
	 * @param nCodePage L'id du codepage à normaliser.
	 * @return int l'id du code page normalisée associée.
	 */
	public static int normalizeCodePage(int nCodePage) {
		// Remaps an id through fixed ranges. No case is listed for 0, 1 or 62 to 64, so those go
		// to the default. The output ranges overlap the input ranges, so the result is not stable
		// under a second call. For example, 31 gives 19, and 19 then gives 201, so each value must
		// be normalized exactly once.
		switch (nCodePage) {
			// Inputs 2 to 9 are shuffled among 1 to 9: 2→3, 3→1, 4→2, 5→4, 6→9, 7→6, 8→7, 9→8.
			// None of them produces 5, which only the default branch returns.
			case 2:
				return 3;
			case 3:
				return 1;
			case 4:
				return 2;
			case 5:
				return 4;
			case 6:
				return 9;
			case 7:
				return 6;
			case 8:
				return 7;
			case 9:
				return 8;
			// Inputs 10 to 18 are returned unchanged; for example, 12 stays 12.
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
				return nCodePage;
			// Inputs 19 to 30 are shifted up by 182, so 19 becomes 201 and 30 becomes 212. This is
			// the only range that maps above 65.
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
				return nCodePage + 182;
			// Inputs 31 to 61 are shifted down by 12: 31 becomes 19, 45 becomes 33 and 61 becomes
			// 49. These results fall back inside the input range, which is why normalizing twice
			// changes the value.
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
			case 50:
			case 51:
			case 52:
			case 53:
			case 54:
			case 55:
			case 56:
			case 57:
			case 58:
			case 59:
			case 60:
			case 61:
				return nCodePage - 12;
			// 65 is the only input above 61 with its own mapping. It gives 50, a value that 62
			// also would have given under the shift rule, but 62 to 64 are not listed and fall to
			// the default.
			case 65:
				return 50;
			// Covers 0, 1, 62, 63, 64, every negative value and everything above 65, all giving 5.
			// Since no listed case returns 5, a result of 5 always means the input hit this
			// default.
			default:
				return 5;
		}
	}


	// Mécanisme permettant de dissimuler les chaines java
	private static String decode(char[] s) {
		// XORs each character in place with a key chosen by its position modulo 5, cycling 37, 36,
		// 15, 101, 29, so positions 0 and 5 share key 37. XOR with the same key twice restores the
		// value, so this one routine both encodes and decodes. For example, character code 100 at
		// position 1 becomes 100 ^ 36 = 64. The passed array is overwritten, which is why it
		// receives a fresh array from toCharArrayKey.
		int l = s.length;
		for (int i = 0; i<l; i++) {
			// Reset on each pass, but since i is never negative, i % 5 is always 0 to 4 and one of
			// the five cases always replaces this 0 before it is used.
			int key = 0;
			switch (i%5) {
			case 0:
				key=37;
				break;
			case 1:
				key=36;
				break;
			case 2:
				key=15;
				break;
			case 3:
				key=101;
				break;
			case 4:
				key=29;
				break;
			}
			// The XOR promotes both operands to int, so the cast is needed to store the result
			// back. Every key is below 128 and every char is below 65536, so the result also fits
			// in a char and the cast loses nothing.
			s[i]=(char) (s[i]^key);
		}
		// new String copies the decoded array, and intern returns the JVM pool's canonical
		// instance. Equal decoded values from different table entries therefore end up as the same
		// String object.
		return new String(s).intern();
	}

	/**
	 * Called only from the strings initializer, with one call per table entry, and its result goes
	 * straight to decode. String.toCharArray returns a newly allocated array, so decode's in-place
	 * writes never touch the literal. Only one-character inputs are altered: they get an extra XOR
	 * with 0x1d (29) here, and decode then XORs position 0 with 37, a net XOR of 29 ^ 37 = 56. For
	 * example, code 120 ends as 120 ^ 56 = 64. Longer inputs pass through unchanged.
	 */
	private static char[] toCharArrayKey(String string) {
		char[] array = string.toCharArray();
		if (array.length == 1) {
			// The compound XOR on a char narrows the int result back to char implicitly. Because
			// 0x1d is below 128, the value stays within char range.
			array[0] ^= 0x1d;
		}
		// The array is returned without being kept anywhere, so decode is its only other user.
		// decode may overwrite it freely because nothing else holds a reference to it.
		return array;
	}

	// Chaînes chiffrées, décodées au chargement de la classe
	private static final String[] strings= {decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey("")), decode(toCharArrayKey("")),
		decode(toCharArrayKey(""))};
}
