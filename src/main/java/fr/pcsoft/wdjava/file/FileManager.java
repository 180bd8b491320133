/*
 * Path helpers for the application. normalizePath turns backslashes into '/' and strips trailing
 * slashes, and getFile and resolveFile build File objects from that form, resolving relative paths
 * against the application base directory. getPathPart splits a path into drive, directory, name
 * and extension, and bit flags pick which parts to join. Temporary files are created in the
 * context cache directory, and MIME types are guessed from the file name.
 */
package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.application.WDAppManager;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Chemins et fichiers de l'application. Un chemin relatif part du répertoire de l'application.
 */
public final class FileManager
{
	// parties d'un chemin (combinables)
	private static final int LECTEUR = 1;
	private static final int REPERTOIRE = 2;
	private static final int FICHIER = 4;
	private static final int EXTENSION = 8;

	/**
	 * Séparateurs '/' et sans séparateur final.
	 */
	public static String normalizePath(String chemin)
	{
		String s = chemin.replace('\\', '/');
		// The length > 1 test keeps a lone "/" as the root, and "a/b//" becomes "a/b".
		while (s.length() > 1 && s.endsWith("/"))
		{
			s = s.substring(0, s.length() - 1);
		}
		return s;
	}

	public static String appendSeparator(String chemin)
	{
		return chemin.endsWith("/") || chemin.endsWith(File.separator) ? chemin : chemin + File.separator;
	}

	public static File getFile(String chemin)
	{
		return new File(normalizePath(chemin));
	}

	public static File resolveFile(String chemin)
	{
		File f = getFile(chemin);
		return f.isAbsolute() ? f : new File(WDAppManager.getBaseDir(), f.getPath());
	}

	public static File toFile(String chemin)
	{
		return resolveFile(chemin);
	}

	/**
	 * Parties demandées d'un chemin : 1 lecteur, 2 répertoire, 4 nom de fichier, 8 extension
	 * (avec son point) ; 12 donne par exemple "image.png".
	 */
	public static String getPathPart(String chemin, int parties)
	{
		String s = chemin.replace('\\', '/');
		int deuxPoints = s.indexOf(':');
		// A drive is taken only when ':' is the second character, so "C:\dir\x.txt" yields "C:";
		// in any other case the drive is empty.
		String lecteur = deuxPoints == 1 ? s.substring(0, 2) : "";
		s = s.substring(lecteur.length());
		int slash = s.lastIndexOf('/');
		// With no slash, slash is -1, so the directory is empty and the name is the whole
		// remaining text.
		String repertoire = s.substring(0, slash + 1);
		String nom = s.substring(slash + 1);
		// Only the last dot starts the extension: "a.tar.gz" gives the name "a.tar" and the
		// extension ".gz".
		int point = nom.lastIndexOf('.');
		String extension = point >= 0 ? nom.substring(point) : "";
		nom = point >= 0 ? nom.substring(0, point) : nom;
		StringBuilder sb = new StringBuilder();
		if ((parties & LECTEUR) != 0)
		{
			sb.append(lecteur);
		}
		if ((parties & REPERTOIRE) != 0)
		{
			sb.append(repertoire);
		}
		if ((parties & FICHIER) != 0)
		{
			sb.append(nom);
		}
		if ((parties & EXTENSION) != 0)
		{
			sb.append(extension);
		}
		return sb.toString();
	}

	public static File createTempFile(String prefixe, String suffixe) throws IOException
	{
		// File.createTempFile rejects prefixes shorter than three characters, which is why "tmp"
		// is appended.
		return File.createTempFile(prefixe.length() < 3 ? prefixe + "tmp" : prefixe, suffixe, WDAppManager.getContext().getCacheDir());
	}

	/**
	 * Type MIME d'après l'extension, "" s'il est inconnu.
	 */
	public static String getMimeType(File fichier)
	{
		String type = URLConnection.guessContentTypeFromName(fichier.getName());
		return type == null ? "" : type;
	}
}
