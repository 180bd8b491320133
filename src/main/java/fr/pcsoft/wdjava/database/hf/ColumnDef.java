package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;

/**
 * Colonne d'une table (ou fichier d'une requête) de la description des données.
 */
public final class ColumnDef extends ElementHF
{
	// Type WLangage de la colonne ; 99 : clé composée (colonne sans valeur propre)
	public int type = 0;
	// Taille déclarée, longueur en caractères ou octets
	public int size = 0;
	public int length = 0;
	// Position de la colonne dans les lignes lues
	public int index = 0;
	// Clé : 0 aucune, 1 clé primaire, 2 clé unique
	public int mode = 0;
	// Contrainte de liaison : 0 aucune, 1 ou 2 selon le genre de lien
	public int constraintKind = 0;
	public int pageLevel = 0;
	public boolean autoIncrement = false;
	public boolean required = false;
	public boolean bloque = false;
	public boolean flag = false;
	public boolean inner = false;
	// Valeur initiale lue dans la description, et si elle peut être vide
	public String value = null;
	public boolean empty = false;
	public Object defaultValue = null;
	// Composantes d'une clé composée
	public LinkedHashMap<String, Boolean> options = null;
	// Numéro de fichier et table ou requête propriétaire
	public long numero = 0L;
	/**
	 * Set by TableDef.addColumn, which also sets index to the column's position.
	 */
	public TableDef proprietaire = null;

	public ColumnDef(String nom)
	{
		super(nom);
	}

	public final boolean isIndex()
	{
		// Type 99 marks a composite key, whose components are the keys of options.
		return type == 99;
	}

	public final boolean isPrimaryKey()
	{
		return mode == 1;
	}

	public final boolean isUnique()
	{
		return mode == 2;
	}

	public final boolean isForeignKey()
	{
		// Any non-zero constraint kind counts as a foreign key.
		return constraintKind != 0;
	}

	public final boolean isNullable()
	{
		return !required;
	}

	// La valeur par défaut d'une clé primaire n'est pas écrite
	public final boolean isDefaultSkipped()
	{
		return isPrimaryKey();
	}

	// Une clé composée demande une instruction à part (son index)
	public final boolean hasExtraStatement()
	{
		return isIndex();
	}

	/**
	 * Nombre de liaisons de ce fichier avec les autres fichiers de sa requête.
	 */
	public final int getNbLiaisons()
	{
		int n = 0;
		// Zero when there is no owner or no components.
		if (proprietaire != null && options != null)
		{
			for (String cle : options.keySet())
			{
				// Only components that name a file registered with the owner are counted.
				if (proprietaire.chercherFichier(cle) != null)
				{
					n++;
				}
			}
		}
		return n;
	}
}
