package fr.pcsoft.wdjava.database.hf;

/**
 * Base des accès aux bases de données (SQLite d'Android, JDBC).
 * Les méthodes que les accès nomment différemment pour un même rôle
 * (fetchAll/readRows, closeAll/close, ...) se renvoient l'une à l'autre :
 * chaque accès redéfinit celle qu'il nomme.
 */
public abstract class DatabaseAccess
{
	// Nom de la base ouverte (SQLite) ou du pilote (JDBC)
	protected String databaseName = null;
	protected String driverName = null;
	// Code et message de la dernière erreur du SGBD
	protected int errorCode = 0;
	protected String errorMessage = null;
	// Caractère d'encadrement des identifiants, lu à la connexion
	protected String quoteString = null;

	/**
	 * Instruction supplémentaire d'une colonne de la description : l'index d'une clé composée.
	 * @return l'instruction, ou {@code null} pour une colonne simple
	 */
	public static String buildIndexStatement(TableDef table, ColumnDef column)
	{
		// Null for a simple column, and also for a composite key without components.
		if (!column.isIndex() || column.options == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder("CREATE INDEX ");
		// Table T, column K with options A and B gives "CREATE INDEX T_K ON T (A,B)"; names are
		// not quoted.
		sb.append(table.getName()).append('_').append(column.nom).append(" ON ").append(table.getName()).append(" (");
		int n = 0;
		for (String key : column.options.keySet())
		{
			sb.append(n++ > 0 ? "," : "").append(key);
		}
		return sb.append(')').toString();
	}

	public String buildExtraStatement(TableDef table, ColumnDef column)
	{
		return buildIndexStatement(table, column);
	}

	public abstract boolean connect(String path, String user, String password, String name, String options);

	public abstract boolean execute(String sql, boolean keepResult);

	public abstract boolean executeAll(String[] sql);

	public abstract Object convertValue(Object value, int type);

	public abstract boolean isConnected();

	public boolean isOpen()
	{
		return isConnected();
	}

	// Scripts de création de la table
	public String[] buildCreateScript(TableDef table)
	{
		// buildCreateScript and buildScripts call each other, so a subclass must override one of
		// them, or the calls recurse until the stack overflows. The same holds for each pair
		// below.
		return buildScripts(table);
	}

	public String[] buildScripts(TableDef table)
	{
		return buildCreateScript(table);
	}

	// Préfixe/encadrement d'un identifiant
	public String prefixIdentifier(String name)
	{
		// The same pairing applies here: override either prefixIdentifier or quoteIdentifier.
		return quoteIdentifier(name);
	}

	public String quoteIdentifier(String name)
	{
		return prefixIdentifier(name);
	}

	// Requête de lecture des colonnes d'une table, limitée à limit lignes si limit >= 0
	public String buildIndexClause(String columns, String table, String filter, String order, int limit)
	{
		return buildQualifiedName(columns, table, filter, order, limit);
	}

	public String buildQualifiedName(String columns, String table, String filter, String order, int limit)
	{
		return buildIndexClause(columns, table, filter, order, limit);
	}

	// Requête de lecture d'une plage de lignes
	public String buildRangeClause(String columns, String table, String filter, String order, long first, long count)
	{
		return buildLimitClause(columns, table, filter, order, first, count);
	}

	public String buildLimitClause(String columns, String table, String filter, String order, long first, long count)
	{
		return buildRangeClause(columns, table, filter, order, first, count);
	}

	// Lecture d'une ligne du résultat de la dernière requête
	public Object[] readRow(Object[] columns, int nbCol, int index)
	{
		return readRowsBatch(columns, nbCol, index);
	}

	public Object[] readRowsBatch(Object[] columns, int nbCol, int index)
	{
		return readRow(columns, nbCol, index);
	}

	// Lecture de toutes les lignes du résultat de la dernière requête dans le stockage des lignes
	public int fetchAll(TableDef table, RowCache rows)
	{
		return readRows(table, rows);
	}

	public int readRows(TableDef table, RowCache rows)
	{
		return fetchAll(table, rows);
	}

	// Fermeture du résultat et de la connexion
	public void closeAll()
	{
		close();
	}

	public void close()
	{
		closeAll();
	}

	public boolean closeConnection()
	{
		return disconnect();
	}

	public boolean disconnect()
	{
		return closeConnection();
	}

	// Nom de l'accès
	public String getName()
	{
		return getLabel();
	}

	public String getLabel()
	{
		return getName();
	}

	public String getDescription()
	{
		// Falls back on the name unless a subclass overrides it.
		return getName();
	}

	// Code d'erreur de l'accès pour la dernière erreur du SGBD
	public int getErrorCode()
	{
		// Zero means no error; only a non-zero code goes through getDialectCode, which a subclass
		// must then override.
		return errorCode == 0 ? 0 : getDialectCode();
	}

	public int getDialectCode()
	{
		return getErrorCode();
	}

	public String getCurrentDatabaseName()
	{
		return databaseName;
	}

	public boolean isLocationOptional()
	{
		return false;
	}

	public boolean isSequenceSupported()
	{
		return false;
	}

	public String getTerminator()
	{
		return ";";
	}

	public String getQuoteString()
	{
		// Empty string until a quote string has been read at connection.
		return quoteString == null ? "" : quoteString;
	}

	public int getFlags()
	{
		return 0;
	}

	public final void resetError()
	{
		errorCode = 0;
		errorMessage = null;
	}

	public void release()
	{
		resetError();
		// Only the error and the quote string are reset; the names are kept.
		quoteString = null;
	}
}
