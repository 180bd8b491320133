package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.util.StringTools;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Conversions entre textes, nombres et dates au format WLangage (date "AAAAMMJJ", heure
 * "HHMMSSmmm", dateheure "AAAAMMJJHHMMSSmmm").
 */
public final class DecimalParser
{
	private static final String FORMAT_DATEHEURE = "yyyyMMddHHmmssSSS";
	/**
	 * Accepts "12", "12.", "12.5" and ".5", each with an optional sign and exponent.
	 */
	private static final Pattern NOMBRE = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

	/**
	 * Le nombre en tête du texte ("12,5 cm" donne 12.5 ; espaces ignorés, virgule ou point
	 * décimal) ; 0 s'il n'y en a pas.
	 */
	public static double parse(String s)
	{
		// lookingAt anchors the match at the start only, so trailing text is ignored. "abc" gives
		// 0.
		Matcher m = NOMBRE.matcher(normalizeDecimalString(s));
		return m.lookingAt() ? Double.parseDouble(m.group()) : 0;
	}

	/**
	 * Texte numérique sans espaces, avec un point comme séparateur décimal ; "0" pour un texte vide.
	 */
	public static String normalizeDecimalString(String s)
	{
		if (s == null)
		{
			return "0";
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// A comma becomes a point before matching. "1,234.5" therefore reads as "1.234.5",
			// which parses as 1.234.
			if (c == ',')
			{
				sb.append('.');
			}
			else if (!Character.isWhitespace(c) && c != '\u00a0')
			{
				sb.append(c);
			}
		}
		return sb.length() == 0 ? "0" : sb.toString();
	}

	public static BigDecimal parseDecimal(String s)
	{
		// valueOf goes through the double's shortest text, so 0.1 stays 0.1 rather than its binary
		// expansion.
		return BigDecimal.valueOf(parse(s));
	}

	public static BigDecimal parseCurrency(String s)
	{
		// Rounding is to 6 decimals, half up. "2,0000005" gives 2.000001.
		return parseDecimal(s).setScale(6, BigDecimal.ROUND_HALF_UP);
	}

	public static double parseReal(String s)
	{
		return parse(s);
	}

	public static double parseDouble(String s)
	{
		return parse(s);
	}

	public static int parseInt(String s)
	{
		// The cast truncates toward zero and saturates outside the int range. "-7,9" gives -7.
		return (int) parse(s);
	}

	public static int toInt(String s)
	{
		return (int) parse(s);
	}

	/**
	 * n écrit sur au moins "largeur" chiffres (le signe en tête).
	 */
	public static String zeroPad(int n, int largeur)
	{
		// Working in long keeps Integer.MIN_VALUE from staying negative after abs.
		StringBuilder sb = new StringBuilder(String.valueOf(Math.abs((long) n)));
		while (sb.length() < largeur)
		{
			sb.insert(0, '0');
		}
		// The sign is not counted in the width: zeroPad(-5, 3) gives "-005".
		return n < 0 ? "-" + sb : sb.toString();
	}

	/**
	 * Indice 0-based vers l'indice affiché (1-based).
	 */
	public static int convertIndex(int indice)
	{
		return indice + 1;
	}

	/**
	 * Durée lue dans un écart "±JJJJJJJHHMMSSCC" (jours, heures, minutes, secondes, centièmes) ;
	 * le format vide désigne ce format.
	 */
	public static fr.pcsoft.wdjava.core.types.WDDuree toDuree(String sEcart, String sFormat)
	{
		// The first character is always taken as the sign, and the 15 digits follow it.
		// "+000000102030450" is 1 day, 2 h, 3 min, 4 s and 50 cs, which is 93784500 ms.
		int nSigne = sEcart.charAt(0) == '-' ? -1 : 1;
		String s = sEcart.substring(1);
		long nJours = Long.parseLong(s.substring(0, 7));
		long nMillis = ((nJours * 24 + Integer.parseInt(s.substring(7, 9))) * 60 + Integer.parseInt(s.substring(9, 11))) * 60000L
				+ Integer.parseInt(s.substring(11, 13)) * 1000L + Integer.parseInt(s.substring(13, 15)) * 10L;
		return new fr.pcsoft.wdjava.core.types.WDDuree(nSigne * nMillis);
	}

	public static Calendar newCalendar()
	{
		return Calendar.getInstance();
	}

	public static String dateToString(Date date)
	{
		// Locale.US guarantees ASCII digits. The time zone is the device's.
		return new SimpleDateFormat(FORMAT_DATEHEURE, Locale.US).format(date);
	}

	public static String convertDate(Date date)
	{
		return dateToString(date);
	}

	public static String convertDate(Date date, TimeZone tz)
	{
		SimpleDateFormat f = new SimpleDateFormat(FORMAT_DATEHEURE, Locale.US);
		f.setTimeZone(tz);
		return f.format(date);
	}

	public static String formatDate(Date date)
	{
		// The first 8 characters are AAAAMMJJ, and the remaining 9 are HHMMSSmmm.
		return dateToString(date).substring(0, 8);
	}

	public static String formatTime(Date date)
	{
		return dateToString(date).substring(8);
	}

	public static String formatDateTime(Date date)
	{
		return dateToString(date);
	}

	public static String decode(byte[] data, String charset)
	{
		// A null charset means UTF-8. An unknown charset name throws.
		return new String(data, charset == null ? StandardCharsets.UTF_8 : Charset.forName(charset));
	}

	/**
	 * Suite d'octets écrits en décimal et séparés par "separateur" ("104;105" donne {104, 105}).
	 */
	public static byte[] decrypt(String valeur, String separateur)
	{
		// Quoting makes the separator literal, so "." or "|" work as they are.
		String[] parts = valeur.split(Pattern.quote(separateur));
		byte[] octets = new byte[parts.length];
		for (int i = 0; i < parts.length; i++)
		{
			// Each part goes through toInt and is then narrowed to a byte, so 200 is stored as
			// -56.
			octets[i] = (byte) toInt(parts[i]);
		}
		return octets;
	}

	public static String toText(byte[] octets)
	{
		return new String(octets, StandardCharsets.UTF_8);
	}

	/**
	 * Nom de ressource Android d'un fichier : nom sans chemin ni extension, en minuscules, les
	 * caractères hors [a-z0-9_] remplacés par '_'.
	 */
	public static String toResourceName(String fichier)
	{
		String nom = StringTools.removeExtension(StringTools.getFileName(fichier), false);
		// Locale.ROOT keeps the lower-casing independent of the device language. "Mon Image.PNG"
		// gives "mon_image".
		return nom.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
	}

	/**
	 * Nom utilisable comme nom de fichier : les caractères interdits sont remplacés par '_' ;
	 * en majuscules si demandé.
	 */
	public static String convertir(String nom, boolean majuscules)
	{
		// The characters \ / : * ? " < > | are replaced, so "a/b:c" gives "a_b_c".
		String s = nom.replaceAll("[\\\\/:*?\"<>|]", "_");
		return majuscules ? s.toUpperCase(Locale.ROOT) : s;
	}

	public static String getTypeName(int typeVar)
	{
		return "type " + typeVar;
	}
}
