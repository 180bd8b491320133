/*
 * Builds SQL for a JDBC-backed database. buildScripts turns a TableDef into a table-creation
 * statement followed by any extra statements the columns produce, and buildQualifiedName and
 * buildLimitClause assemble select text from pieces the caller supplies. Fixed text pieces come
 * from the static fragments table, which unscramble decodes once when the class is initialised;
 * all methods share it and only read it. connect delegates to the superclass and, when that
 * succeeds, lowers the connection's transaction isolation to read-uncommitted if the driver
 * supports it. Column types are chosen by numeric type code, and several codes share one fragment.
 */
package fr.pcsoft.wdjava.database.schema;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ScriptDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.jdbc.JdbcDatabase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Générateur de scripts SQL qui règle le niveau d'isolation des transactions à la connexion.
 */
public final class ConnectingSqlScriptBuilder extends JdbcDatabase
implements ScriptDialect {
	// Déchiffre une chaîne de la table des fragments.
	private static final String unscramble(char[] chars) {
		// Each character is XORed in place with a key chosen by its position modulo 5, so
		// positions 0, 5 and 10 share one key; the array passed in is overwritten.
		int length = chars.length;
		int index = 0;
		while (length > index) {
			int n = index++;
			char c = chars[n];
			int key;
			switch (n % 5) {
				case 0: {
					key = 8;
					break;
				}
				case 1: {
					key = 47;
					break;
				}
				case 2: {
					key = 78;
					break;
				}
				case 3: {
					key = 109;
					break;
				}
				default: {
					key = 44;
				}
			}
			chars[n] = (char) (key ^ c);
		}
		// Interning makes equal decoded strings share one instance.
		return new String(chars).intern();
	}

	/**
	 * Copies the text into a fresh array; a one-character text is first XORed with 44, and
	 * unscramble then applies its position-0 key on top of that.
	 */
	private static final char[] prepare(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 44);
		}
		return chars;
	}

	/**
	 * Returns the table statement at index 0, followed by the statements from buildExtraStatement
	 * in column-iteration order; a table whose columns yield two extra statements gives a
	 * three-entry array.
	 */
	@Override
	public final String[] buildScripts(final TableDef tableDef) {
		ArrayList<String> arrayList = new ArrayList<String>();
		StringBuffer scriptBuffer = new StringBuffer(fragments[19]);
		scriptBuffer.append(tableDef.getSqlName(true, this)).append("");
		// Index columns get no column definition but are still passed to buildExtraStatement
		// below.
		for (ColumnDef columnDef : tableDef.columns.values()) {
			if (!columnDef.isIndex()) {
				StringBuffer stringBuffer = new StringBuffer("");
				stringBuffer.append(columnDef.getSqlName(true, this))
				.append(" ");
				// The type code picks the column's type fragment, and some codes share one: 3 and
				// 9 both use fragment 4, while 11, 14 and 34 all use fragment 8. A code with no
				// case leaves only the name and a space.
				switch (columnDef.type) {
					case 3: {
						stringBuffer.append(fragments[4]);
						break;
					}
					case 4: {
						stringBuffer.append(fragments[14]);
						break;
					}
					case 37: {
						stringBuffer.append(fragments[7]);
						break;
					}
					case 24: {
						stringBuffer.append(fragments[17]);
						break;
					}
					case 9: {
						stringBuffer.append(fragments[4]);
						break;
					}
					case 34: {
						stringBuffer.append(fragments[8]);
						break;
					}
					case 7:
					case 41: {
						stringBuffer.append(fragments[0]);
						break;
					}
					case 5: {
						stringBuffer.append(fragments[1]);
						break;
					}
					case 35: {
						stringBuffer.append(fragments[11]);
						break;
					}
					case 29:
					case 40: {
						stringBuffer.append(fragments[9]);
						break;
					}
					case 12: {
						stringBuffer.append(fragments[5]);
						break;
					}
					// These sized types append the column length after the fragment; for example,
					// length 50 gives fragment 18 followed by 50.
					case 2:
					case 39: {
						stringBuffer.append(fragments[18]).append(columnDef.length)
						.append("");
						break;
					}
					case 28: {
						stringBuffer.append(fragments[10]).append(columnDef.length)
						.append("");
						break;
					}
					case 26: {
						stringBuffer.append(fragments[1]);
						break;
					}
					case 27: {
						stringBuffer.append(fragments[11]);
						break;
					}
					case 30: {
						stringBuffer.append(fragments[12]);
						break;
					}
					case 11: {
						stringBuffer.append(fragments[8]);
						break;
					}
					case 6: {
						stringBuffer.append(fragments[2]);
						break;
					}
					case 14: {
						stringBuffer.append(fragments[8]);
						break;
					}
					case 36: {
						stringBuffer.append(fragments[3]);
						break;
					}
					case 17: {
						stringBuffer.append(fragments[16]);
						break;
					}
					case 38: {
						stringBuffer.append(fragments[13]);
						break;
					}
					case 25: {
						stringBuffer.append(fragments[11]);
					}
				}
				// Primary-key columns never get a default clause, even when defaultValue is set.
				if (columnDef.defaultValue != null && !columnDef.isPrimaryKey()) {
					stringBuffer
					.append(fragments[15])
					.append(formatValue(columnDef, columnDef.defaultValue, 0));
				}
				// The not-null fragment is left out for auto-increment columns, whatever their
				// nullability.
				if (!columnDef.autoIncrement && !columnDef.isNullable()) {
					stringBuffer.append(fragments[6]);
				}
				scriptBuffer.append(stringBuffer.toString());
				scriptBuffer.append(fragments[20]);
			}
			String extraStatement = buildExtraStatement(tableDef, columnDef);
			// A null or empty result adds nothing to the list.
			if (extraStatement != null && !extraStatement.equals("")) {
				arrayList.add(extraStatement.toString());
			}
		}
		String text = scriptBuffer.toString().trim();
		// Only a single comma at the very end of the trimmed text is removed; text ending in any
		// other character is kept as is.
		if (text.lastIndexOf(',') == text.length() - 1) {
			text = text.substring(0, text.length() - 1);
		}
		String script = text + "";
		// Inserting at index 0 puts the table statement ahead of the extra statements gathered
		// during the loop.
		arrayList.add(0, script);
		arrayList.trimToSize();
		String[] scripts = new String[arrayList.size()];
		int n = 0;
		Iterator iterator = arrayList.iterator();
		while (iterator.hasNext()) {
			scripts[n] = (String)iterator.next();
			++n;
		}
		return scripts;
	}

	/**
	 * A limit of zero or more puts fragment 36 and the number before the field list, so limit 10
	 * gives fragment 36, then 10, then the fields; a negative limit uses fragment 34 instead. The
	 * filter and order strings are appended verbatim after the table name.
	 */
	@Override
	public final String buildQualifiedName(String fieldList, String tableName,
			String filter, String order, int limit) {
		StringBuffer stringBuffer = new StringBuffer("");
		if (limit >= 0) {
			stringBuffer.append(fragments[36]).append(limit);
		}
		else {
			stringBuffer.append(fragments[34]);
		}
		stringBuffer.append(fieldList).append(fragments[35])
		.append(tableName).append(filter).append(order);
		return stringBuffer.toString();
	}

	/**
	 * Always returns 0.
	 */
	@Override
	public final int getDialectCode() {
		return 0;
	}

	/**
	 * Only offset 0 is handled, by delegating with count narrowed to int, so count -1 takes the
	 * no-limit branch; any other offset yields an empty string.
	 */
	@Override
	public final String buildLimitClause(String fieldList, String tableName,
			String filter, String order, long offset, long count) {
		return offset == 0 ? this.buildQualifiedName(fieldList, tableName, filter, order, (int)count) : "";
	}

	/**
	 * Reads the column with getTimestamp, which yields null for SQL NULL; the ColumnDef is not
	 * consulted.
	 */
	@Override
	protected final Object readTimestamp(ColumnDef columnDef, ResultSet resultSet, int n)
	throws SQLException {
		return resultSet.getTimestamp(n);
	}

	/**
	 * The isolation change is tried only after the superclass reports success. An SQLException
	 * there is reported through WDErreurManager with the source, the database, the driver error
	 * code and the message, and the method still returns true.
	 */
	@Override
	public final boolean connect(String source, String user, String password,
			String database, String options) {
		boolean connected = super.connect(source, user, password, database, options);
		if (connected) {
			Connection connection = this.connection;
			try {
				// The driver metadata decides: without reported read-uncommitted support, the
				// isolation level is left unchanged.
				if (connection != null && this.connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)) {
					this.connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
				}
			} catch (SQLException sqlException) {
				WDErreurManager.reportError(LocalizedMessages.getArrayMessageWithTwoArgs(fragments[38], source, database) + "\n"
						+ LocalizedMessages.getMessageWithThreeArgs(fragments[37], database,
						String.valueOf(sqlException.getErrorCode()), sqlException.getMessage()));
			}
		}
		return connected;
	}

	/**
	 * Type codes 11, 34 and 14 each surround the name with their own pair of fragments; any other
	 * code returns an empty buffer rather than the bare name.
	 */
	public static final String wrapIdentifier(String name, int type) {
		StringBuffer stringBuffer = new StringBuffer();
		switch (type) {
			case 11: {
				stringBuffer.append(fragments[27]).append(name).append(fragments[30]);
				break;
			}
			case 34: {
				stringBuffer.append(fragments[31]).append(name).append(fragments[28]);
				break;
			}
			case 14: {
				stringBuffer.append(fragments[32]).append(name).append(fragments[29]);
			}
		}
		return stringBuffer.toString();
	}

	/**
	 * Reports no sequence support, unlike SqlScriptBuilder.
	 */
	@Override
	public final boolean isSequenceSupported() {
		return false;
	}

	@Override
	public final String getTerminator() {
		return fragments[33];
	}

	/**
	 * One character is cut from each end when the driver's quote string is non-empty, the name
	 * starts and ends with it, and the name is longer than one character; with a double-quote
	 * marker, "abc" becomes abc. The pattern quoteMarker then receives the stripped name as its
	 * first argument and the original as its second.
	 */
	@Override
	public final String quoteIdentifier(String name) {
		String marker = this.getQuoteString();
		String unquoted = marker != null && !marker.equals("") && name.startsWith(marker) && name.endsWith(marker) && name.length() > 1 ? name.substring(1, name.length() - 1) : name;
		return StringUtils.format(quoteMarker, new String[]{unquoted, name});
	}

	/**
	 * Decoded once during class initialisation, before any method of an instance can run.
	 */
	private static final String quoteMarker = ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare(""));
	/**
	 * Shared lookup of text pieces, addressed by index from the methods above; moving an entry
	 * changes every use of that index.
	 */
	private static final String[] fragments = new String[]{
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare("")),
			ConnectingSqlScriptBuilder.unscramble(ConnectingSqlScriptBuilder.prepare(""))};

}
