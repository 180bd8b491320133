package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.util.StringUtils;

import java.nio.charset.StandardCharsets;

/**
 * Fonctions de manipulation des chaînes.
 */
public final class WDAPIChaine
{
	/**
	 * ChaîneConstruit : remplace %1, %2... par les paramètres (du dernier au premier, pour que %1 ne
	 * prenne pas le début de %10).
	 */
	public static WDObjet chaineConstruit(WDObjet format, String[] parametres)
	{
		return new WDChaineU(StringUtils.fillParameters(format.getString(), parametres));
	}

	/**
	 * ChaîneVersUTF8 : la chaîne encodée en UTF-8, un caractère par octet.
	 */
	public static WDObjet chaineVersUTF8(WDObjet chaine)
	{
		// Each UTF-8 byte becomes one character, so "é" gives a string of two characters.
		return new WDChaine(chaine.getString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * ExtraitChaîne : la n-ième partie (à partir de 1) délimitée par le séparateur ; une partie qui
	 * n'existe pas donne une chaîne vide.
	 */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		// Ranks count from 1. "a;b;c" with rank 2 gives "b", and rank 4 gives "". A rank of 0 or
		// below gives the first part. An empty separator gives "" for every rank above 1.
		String s = chaine.getString(), sep = separateur.getString();
		int debut = 0;
		for (int i = 1; i < rang; i++)
		{
			int pos = s.indexOf(sep, debut);
			if (pos < 0)
			{
				return new WDChaine();
			}
			// The next search starts after the whole separator, so a separator of several
			// characters is skipped in one step.
			debut = pos + sep.length();
		}
		int fin = s.indexOf(sep, debut);
		return new WDChaine(s.substring(debut, fin < 0 ? s.length() : fin));
	}
}
