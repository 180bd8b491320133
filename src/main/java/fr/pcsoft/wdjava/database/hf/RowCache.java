package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;

/**
 * Stockage des lignes lues par un accès (SQLite ou JDBC).
 */
public final class RowCache
{
	// Lignes lues, dans l'ordre de lecture
	public final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	// Nombre de lignes par bloc de lecture, d'après la taille moyenne d'une ligne
	public int rowsPerBlock = 10;

	public final void putRow(Object[] row, int index)
	{
		// An index at or past the end always appends: with 3 rows, index 7 stores the row at
		// position 3.
		if (index < rows.size())
		{
			rows.set(index, row);
		}
		else
		{
			rows.add(row);
		}
	}
}
