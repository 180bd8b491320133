package fr.pcsoft.wdjava.core.util;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Traitements de chaînes partagés par le framework.
 */
public final class StringUtils
{
	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	public static boolean isNullOrEmpty(String s)
	{
		return isEmpty(s);
	}

	public static boolean estVide(String s)
	{
		return isEmpty(s);
	}

	public static boolean isWhitespace(char c)
	{
		return Character.isWhitespace(c);
	}

	public static boolean isWhitespace(int c)
	{
		return Character.isWhitespace(c);
	}

	/**
	 * Première lettre en majuscule.
	 */
	public static String capitalize(String s)
	{
		return isEmpty(s) ? s : s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	/**
	 * Complète à droite avec "bourrage" jusqu'à la longueur voulue, ou tronque à cette longueur.
	 */
	public static String complete(String s, int longueur, String bourrage)
	{
		if (s.length() >= longueur)
		{
			// Longer strings are cut: "abcdef" at length 3 gives "abc".
			return s.substring(0, longueur);
		}
		if (isEmpty(bourrage))
		{
			// Without padding the string stays shorter; looping on an empty padding would never
			// end.
			return s;
		}
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < longueur)
		{
			sb.append(bourrage);
		}
		// The last repeat of the padding is cut: "ab" at length 5 with "xy" gives "abxyx".
		return sb.substring(0, longueur);
	}

	/**
	 * Remplace toutes les occurrences de "avant" (rien si "avant" est vide).
	 */
	public static String replace(String s, String avant, Object apres)
	{
		if (s == null || isEmpty(avant))
		{
			return s;
		}
		// String.valueOf turns a null apres into "null".
		return s.replace(avant, String.valueOf(apres));
	}

	public static String replace(String s, String avant, String apres)
	{
		return replace(s, avant, (Object) apres);
	}

	/**
	 * Remplace chaque caractère de "de" par le caractère de même rang dans "vers" ; un caractère
	 * sans correspondant est supprimé.
	 */
	public static String translate(String s, String de, String vers)
	{
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// For a character repeated in "de", only its first position counts.
			int k = de.indexOf(c);
			if (k < 0)
			{
				sb.append(c);
			}
			else if (k < vers.length())
			{
				// ("abc", "ab", "x") gives "xc": 'b' has no counterpart and is dropped.
				sb.append(vers.charAt(k));
			}
		}
		return sb.toString();
	}

	public static String replaceChars(String s, String de, String vers)
	{
		return translate(s, de, vers);
	}

	/**
	 * Remplace %1, %2... par les paramètres (du plus grand numéro au plus petit, pour que %1 ne
	 * prenne pas le début de %10).
	 */
	public static String fillParameters(String format, String[] params)
	{
		String s = format;
		// Going from the highest number down means %10 is replaced before %1 can take its "%1".
		for (int i = params.length; i >= 1; i--)
		{
			s = replace(s, "%" + i, params[i - 1]);
		}
		return s;
	}

	public static String format(String format, String[] params)
	{
		return fillParameters(format, params);
	}

	/**
	 * Liste de valeurs séparées par des virgules ou des points-virgules.
	 */
	public static String[] split(String s)
	{
		// The limit -1 keeps trailing empty items: "a;;" gives ["a", "", ""].
		return s.split("[,;]", -1);
	}

	public static String[] decouperLignes(String s)
	{
		// "\r\n" is tried first so it counts as a single line break.
		return s.split("\r\n|\r|\n", -1);
	}

	/**
	 * Sans accents (lettres de base seules).
	 */
	public static String normalize(String s)
	{
		// NFD splits "é" into "e" plus a combining accent, which the pattern then removes.
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}

	public static String normaliser(String s)
	{
		return normalize(s);
	}

	/**
	 * Clé de recherche insensible à la casse et aux accents.
	 */
	public static String normalizeKey(String s)
	{
		// Locale.ROOT keeps lower-casing free of locale rules such as the Turkish dotless i.
		return normalize(s).toLowerCase(Locale.ROOT);
	}

	public static String quoteRegex(String s)
	{
		// The result matches the text literally: "a.b" matches only "a.b".
		return Pattern.quote(s);
	}

	/**
	 * Sans exposant ni zéros inutiles après la virgule.
	 */
	public static String formatDouble(double d)
	{
		// toPlainString avoids exponent notation: 1000.0 strips to 1E+3 and prints as "1000". NaN
		// and infinities throw here.
		return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
	}

	/**
	 * Clé de Luhn des chiffres de s (chiffre qui rend la somme de Luhn multiple de 10).
	 */
	public static String computeKey(String s)
	{
		int somme = 0;
		for (int i = s.length() - 1, rang = 0; i >= 0; i--, rang++)
		{
			// A non-digit gives -1 and ends up counting as 0, but it still takes a rank.
			int d = Character.digit(s.charAt(i), 10);
			// Rank 0 is the rightmost character of s. It is doubled because the key is appended to
			// its right. "7992739871" gives "3".
			if (rang % 2 == 0)
			{
				d *= 2;
				if (d > 9)
				{
					d -= 9;
				}
			}
			somme += Math.max(d, 0);
		}
		// The outer % 10 turns 10 into 0.
		return String.valueOf((10 - somme % 10) % 10);
	}

	/**
	 * Chiffre de contrôle EAN : poids 3 et 1 en alternance depuis la droite.
	 */
	public static String computeCheckDigit(String s)
	{
		int somme = 0;
		for (int i = s.length() - 1, rang = 0; i >= 0; i--, rang++)
		{
			// The rightmost character gets weight 3. "400638133393" gives a sum of 89 and digit
			// "1".
			somme += Math.max(Character.digit(s.charAt(i), 10), 0) * (rang % 2 == 0 ? 3 : 1);
		}
		return String.valueOf((10 - somme % 10) % 10);
	}

	/**
	 * Base64 des octets.
	 */
	public static byte[] encode(byte[] octets)
	{
		try
		{
			return Base64Encoder.encode(octets);
		}
		catch (IOException e)
		{
			// Rethrown unchecked, so callers need no try block.
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Octets écrits en Base64.
	 */
	public static byte[] decode(byte[] base64)
	{
		try
		{
			return Base64Decoder.decode(base64);
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Nom de paramètre vCalendar 1.0 : les noms ne tiennent pas compte de la casse.
	 */
	public static String convertLegacyKey(String key)
	{
		// Trimming and Locale.ROOT upper-casing make "encoding " and "ENCODING" the same key.
		return key.trim().toUpperCase(Locale.ROOT);
	}

	public static String convertLegacyValue(String value)
	{
		return value.trim();
	}
}
