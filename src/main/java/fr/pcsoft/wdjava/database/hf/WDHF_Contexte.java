package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.ddl.SQLiteBackend;
import fr.pcsoft.wdjava.database.hf.connexion.Connexion;
import fr.pcsoft.wdjava.database.hf.requete.RequeteHF;

import java.util.LinkedHashMap;

/**
 * Contexte des données de l'application : tables, requêtes et connexions décrites.
 */
public final class WDHF_Contexte
{
	private static WDHF_Contexte instance = null;

	// Tables et requêtes, par nom en minuscules
	public final LinkedHashMap<String, TableDef> tables = new LinkedHashMap<String, TableDef>();
	private final LinkedHashMap<String, WDHF_Connexion> connexions = new LinkedHashMap<String, WDHF_Connexion>();
	public String title = "";
	// Répertoire des fichiers de données
	public String location = "";

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized WDHF_Contexte getInstance()
	{
		if (instance == null)
		{
			instance = new WDHF_Contexte();
		}
		return instance;
	}

	public final void addConnexion(WDHF_Connexion c)
	{
		// Keyed by cle, so a name differing only in case replaces the earlier connection.
		connexions.put(ElementHF.cle(c.nom), c);
	}

	public final TableDef getTable(String nom)
	{
		return tables.get(ElementHF.cle(nom));
	}

	public final RequeteHF getRequete(String nom)
	{
		TableDef t = getTable(nom);
		// Null both for an unknown name and for a table that is not a query.
		return t instanceof RequeteHF ? (RequeteHF) t : null;
	}

	/**
	 * Ouvre la connexion de ce nom (la première décrite pour un nom vide) sur la base SQLite
	 * qu'elle désigne ; sans connexion décrite, la base de l'application.
	 */
	public final Connexion ouvrirConnexion(String nom)
	{
		// An empty name picks the first connection in insertion order. With none described, c is
		// null.
		WDHF_Connexion c = nom.equals("") && !connexions.isEmpty()
				? connexions.values().iterator().next()
				: connexions.get(ElementHF.cle(nom));
		SQLiteBackend db = new SQLiteBackend();
		if (c == null)
		{
			db.connect("", "", "", "", "");
		}
		else
		{
			// A null host or name becomes ""; user and password are passed as they are.
			db.connect(c.host == null ? "" : c.host, c.user, c.password, c.nom == null ? "" : c.nom, "");
		}
		// The description is null when no connection was described.
		return new Connexion(c, db);
	}
}
