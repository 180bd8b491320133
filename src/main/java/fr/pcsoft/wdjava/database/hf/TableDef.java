package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.connexion.Connexion;

import java.util.LinkedHashMap;

/**
 * Table de la description des données : ses colonnes, et les fichiers qu'elle utilise
 * (une requête en utilise plusieurs).
 */
public class TableDef extends ElementHF implements ScriptDialect
{
	// Colonnes, par nom
	public LinkedHashMap<String, ColumnDef> columns = new LinkedHashMap<String, ColumnDef>();
	// Fichiers utilisés, par nom
	protected LinkedHashMap<String, ColumnDef> fichiers = new LinkedHashMap<String, ColumnDef>();
	protected ColumnDef fichierDominant = null;
	protected boolean fichiersVerifies = false;
	protected Connexion connexion = null;
	protected int etatConnexion = 0;
	// Chemin du fichier de données et informations complémentaires de la description
	public String path = null;
	public String extra = null;

	public TableDef(String nom)
	{
		super(nom);
	}

	public final String getName()
	{
		return nom;
	}

	public final void setLabel(String label)
	{
	}

	public final void setEnabled(boolean enabled)
	{
	}

	/**
	 * Ajoute une colonne : elle prend la position suivante dans les lignes lues.
	 */
	public final void addColumn(ColumnDef column)
	{
		// The index is the count before insertion: the first column gets 0, the third gets 2.
		column.index = columns.size();
		column.proprietaire = this;
		// Keyed through cle, so names differing only in case share one entry.
		columns.put(cle(column.nom), column);
	}

	// Vrai si une colonne de la table est clé primaire
	public final boolean isUnique()
	{
		// True as soon as one column is a primary key.
		for (ColumnDef c : columns.values())
		{
			if (c.isPrimaryKey())
			{
				return true;
			}
		}
		return false;
	}

	public final ScriptDialect getFormatter()
	{
		return this;
	}

	// Vrai si une colonne de la table accepte la valeur NULL
	public WDBooleen getNullSupporte()
	{
		for (ColumnDef c : columns.values())
		{
			if (c.isNullable())
			{
				// A new WDBooleen is returned on each call.
				return new WDBooleen(true);
			}
		}
		return new WDBooleen(false);
	}

	// Vrai si une colonne est calculée
	public final boolean hasAgregation()
	{
		for (ColumnDef c : columns.values())
		{
			if (c.flag)
			{
				return true;
			}
		}
		return false;
	}

	public void ajouterFichier(ColumnDef f)
	{
		fichiers.put(cle(f.nom), f);
	}

	public final ElementHF chercherFichier(String nom)
	{
		return fichiers.get(cle(nom));
	}

	public Object[] getFichiers(ColumnDef file)
	{
		return fichiers.values().toArray();
	}

	public WDObjet chercherSousElement(String nom)
	{
		return columns.get(cle(nom));
	}

	/**
	 * Chemin physique : le chemin de la description, à défaut le nom, encadré par l'accès si demandé.
	 */
	public String getCheminPhysique(boolean quoted, DatabaseAccess db)
	{
		// A null or empty path falls back on the element name.
		String p = (path == null || path.equals("")) ? nom : path;
		return quoted && db != null ? db.quoteIdentifier(p) : p;
	}

	/**
	 * Code des valeurs d'une ligne, dans l'ordre des colonnes, séparées par des virgules.
	 * @param option avec le nom de chaque colonne devant sa valeur
	 */
	public String genererCode(Object[] valeurs, boolean option)
	{
		StringBuilder sb = new StringBuilder();
		for (ColumnDef c : columns.values())
		{
			// Composite-key columns have no value of their own, and a value array shorter than the
			// column list leaves the remaining columns out.
			if (!c.isIndex() && c.index < valeurs.length)
			{
				// Columns A and B with values {x, null} and option true give "A=…,B=NULL".
				sb.append(sb.length() > 0 ? "," : "").append(option ? c.nom + "=" : "");
				sb.append(valeurs[c.index] == null ? "NULL" : formatValue(c, valeurs[c.index], 0));
			}
		}
		return sb.toString();
	}

	public void reinitialiser(boolean all)
	{
		fichierDominant = null;
		fichiersVerifies = false;
		// Without all, the registered files are kept; only the dominant file and the check flag
		// are reset.
		if (all)
		{
			fichiers.clear();
		}
	}

	public WDObjet getClone()
	{
		TableDef t = (TableDef) super.getClone();
		// The clone gets its own maps but shares the ColumnDef objects, whose proprietaire still
		// points at this table.
		t.columns = new LinkedHashMap<String, ColumnDef>(columns);
		t.fichiers = new LinkedHashMap<String, ColumnDef>(fichiers);
		return t;
	}

	public void release()
	{
		super.release();
		columns.clear();
		fichiers.clear();
		fichierDominant = null;
		connexion = null;
	}
}
