package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.util.StringUtils;

/**
 * Élément nommé d'une description de données : table, requête, colonne.
 */
public abstract class ElementHF extends WDObjet
{
	public String nom;

	protected ElementHF(String nom)
	{
		this.nom = nom;
	}

	/**
	 * Nom de l'élément dans un script, encadré par l'accès si demandé.
	 */
	public final String getSqlName(boolean quoted, DatabaseAccess db)
	{
		// Without an access, the name comes back unquoted even when quoting is asked for.
		return quoted && db != null ? db.quoteIdentifier(nom) : nom;
	}

	// Clé de recherche d'un élément par son nom
	static String cle(String nom)
	{
		// Lookups ignore case, so "Client" and "CLIENT" share a key; null maps to "".
		return nom == null ? "" : StringUtils.normalize(nom.toLowerCase());
	}
}
