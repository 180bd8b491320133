package fr.pcsoft.wdjava.core.util;

/**
 * Remplacements, listes et noms de fichiers.
 */
public final class StringTools
{
	public static String replace(String s, String avant, Object apres)
	{
		return StringUtils.replace(s, avant, apres);
	}

	public static String substitute(String s, String avant, Object apres)
	{
		return StringUtils.replace(s, avant, apres);
	}

	/**
	 * Liste de valeurs séparées par des virgules, points-virgules, tabulations ou retours à la ligne.
	 */
	public static String[] splitList(String s)
	{
		// Runs of separators count as one, and trailing empty items are dropped: "a,,b;" gives
		// ["a", "b"]. A leading separator still gives an empty first item.
		return s.split("[,;\t\r\n]+");
	}

	/**
	 * Nom du fichier sans son chemin.
	 */
	public static String getFileName(String chemin)
	{
		// Accepts both '/' and '\'. Without a separator the index is -1 + 1 = 0, giving the whole
		// string.
		return chemin.substring(Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1);
	}

	/**
	 * Sans la dernière extension, ou sans toutes ses extensions si demandé (le chemin reste).
	 */
	public static String removeExtension(String nom, boolean toutes)
	{
		int debut = nom.length() - getFileName(nom).length();
		int point = toutes ? nom.indexOf('.', debut) : nom.lastIndexOf('.');
		// The dot must come after the first character of the file name, so ".profile" is kept
		// whole. With toutes, "a.tar.gz" gives "a".
		return point > debut ? nom.substring(0, point) : nom;
	}
}
