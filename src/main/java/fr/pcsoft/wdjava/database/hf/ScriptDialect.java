package fr.pcsoft.wdjava.database.hf;

/**
 * Écriture des valeurs dans les scripts SQL générés.
 */
public interface ScriptDialect
{
	/**
	 * Écrit une valeur dans un script : telle quelle pour une colonne numérique,
	 * entre apostrophes (doublées dans la valeur) sinon.
	 * @param type type de la valeur, 0 pour le type de la colonne
	 */
	default String formatValue(ColumnDef column, Object value, int type)
	{
		// Type 0 means the column's own type.
		switch (type != 0 ? type : column.type)
		{
			// The listed types are written bare; every other type is quoted.
			case 3: case 4: case 5: case 6: case 7: case 9: case 24: case 25:
			case 26: case 27: case 36: case 37: case 38: case 41:
				return String.valueOf(value);
			default:
				// Apostrophes are doubled inside the quotes: O'Brien gives 'O''Brien'.
				return '\'' + String.valueOf(value).replace("'", "''") + '\'';
		}
	}
}
