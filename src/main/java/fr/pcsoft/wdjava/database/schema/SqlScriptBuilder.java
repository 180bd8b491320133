/*
 * Generates table-creation SQL for a JDBC-backed database as one statement. The statement lists
 * the column definitions and then appends key, unique and index clauses, which are gathered in a
 * second buffer during the same pass over the columns. Select text with a trailing limit, or with
 * an offset and count, is assembled from pieces the caller supplies, and getDialectCode maps the
 * inherited errorCode to a small set of codes. Fixed text comes from the fragments table, which
 * the static block fills through unscramble, so every method relies on that block having run.
 */
package fr.pcsoft.wdjava.database.schema;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ScriptDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.jdbc.JdbcDatabase;

import java.util.Iterator;

/**
 * Générateur de scripts SQL de création de table.
 */
public final class SqlScriptBuilder extends JdbcDatabase implements
		ScriptDialect {
	// Déchiffre une chaîne de la table des fragments.
	private static final String unscramble(char[] chars) {
		// Uses the same position-modulo-5 XOR scheme as the other builder but with its own keys;
		// the array is decoded in place and the interned result is returned.
		int length = chars.length;
		int index = 0;
		while (length > index) {
			int n = index++;
			char c = chars[n];
			int key;
			switch (n % 5) {
				case 0: {
					key = 22;
					break;
				}
				case 1: {
					key = 113;
					break;
				}
				case 2: {
					key = 49;
					break;
				}
				case 3: {
					key = 1;
					break;
				}
				default: {
					key = 10;
				}
			}
			chars[n] = (char) (key ^ c);
		}
		return new String(chars).intern();
	}

	/**
	 * A one-character text is XORed with 10 before unscramble, which then applies its position-0
	 * key as well.
	 */
	private static final char[] prepare(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 10);
		}
		return chars;
	}

	/**
	 * Returns exactly one statement: column definitions first, then the constraint text, with no
	 * per-column extra statements.
	 */
	@Override
	public final String[] buildScripts(TableDef tableDef) {
		StringBuffer scriptBuffer = new StringBuffer(fragments[12]);
		scriptBuffer.append(tableDef.getSqlName(true, this)).append("");
		StringBuffer constraintBuffer = new StringBuffer();
		// Records whether the opening fragment 14 has been written, so later key columns get
		// fragment 10 instead.
		boolean primaryKeyStarted = false;
		for (ColumnDef columnDef : tableDef.columns.values()) {
			if (!columnDef.isIndex()) {
				StringBuffer columnBuffer = new StringBuffer("");
				columnBuffer.append(columnDef.getSqlName(true, this))
						.append(" ");
				// Certains types n'acceptent pas de valeur par défaut.
				boolean defaultAllowed = true;
				// Codes 24 and 38, and codes 2 and 39 with lengths over 256, turn off the default
				// clause.
				switch (columnDef.type) {
					case 3: {
						columnBuffer.append(fragments[32]);
						break;
					}
					case 4:
					case 37: {
						columnBuffer.append(fragments[24]);
						break;
					}
					case 24: {
						columnBuffer.append(fragments[23]);
						defaultAllowed = false;
						break;
					}
					case 9: {
						columnBuffer.append(fragments[15]);
						break;
					}
					case 34: {
						columnBuffer.append(fragments[29]);
						break;
					}
					case 7:
					case 41: {
						columnBuffer.append(fragments[27]);
						break;
					}
					case 5:
					case 35: {
						columnBuffer.append(fragments[17]);
						break;
					}
					case 29:
					case 40: {
						columnBuffer.append(fragments[19]);
						break;
					}
					case 12: {
						columnBuffer.append(fragments[21]);
						break;
					}
					// Lengths over 256 switch to fragment 26 with no length and drop any default:
					// length 300 gives fragment 26, while length 100 gives fragment 30 followed by
					// 100.
					case 2:
					case 39: {
						int n = columnDef.length;
						if (n > 256) {
							columnBuffer.append(fragments[26]);
							defaultAllowed = false;
							break;
						}
						columnBuffer.append(fragments[30]).append(n)
								.append("");
						break;
					}
					case 28: {
						columnBuffer.append(fragments[30]).append(columnDef.length)
								.append("");
						break;
					}
					case 11: {
						columnBuffer.append(fragments[33]);
						break;
					}
					case 6: {
						columnBuffer.append(fragments[25]);
						break;
					}
					case 25: {
						columnBuffer.append(fragments[22]);
						break;
					}
					case 26: {
						columnBuffer.append(fragments[34]);
						break;
					}
					case 27: {
						columnBuffer.append(fragments[28]);
						break;
					}
					case 30: {
						columnBuffer.append(fragments[18]);
						break;
					}
					case 14: {
						columnBuffer.append(fragments[37]);
						break;
					}
					case 36: {
						columnBuffer.append(fragments[31]);
						break;
					}
					case 38: {
						columnBuffer.append(fragments[36]);
						defaultAllowed = false;
						break;
					}
					case 17: {
						columnBuffer.append(fragments[16]);
					}
				}
				// The auto-increment fragment is written only when no default was added, so a
				// column with a usable default never gets it.
				if (columnDef.defaultValue != null && defaultAllowed) {
					columnBuffer
							.append(fragments[20])
							.append(formatValue(columnDef, columnDef.defaultValue, 0));
				} else if (columnDef.autoIncrement) {
					columnBuffer.append(fragments[35]);
				}
				scriptBuffer.append(columnBuffer.toString());
				scriptBuffer.append(fragments[8]);
			}
			// Constraint pieces are gathered for every column, index columns included, in column
			// order.
			if (columnDef.isPrimaryKey()) {
				if (!primaryKeyStarted) {
					constraintBuffer.append(fragments[14]);
					primaryKeyStarted = true;
				} else {
					constraintBuffer.append(fragments[10]);
				}
			} else if (columnDef.isUnique()) {
				// A unique column opens the clause with fragment 14 only if no key clause has
				// started and the table itself is not unique; otherwise it continues with fragment
				// 10.
				if (!primaryKeyStarted && !tableDef.isUnique()) {
					constraintBuffer.append(fragments[14]);
					primaryKeyStarted = true;
				} else {
					constraintBuffer.append(fragments[10]);
				}
			} else if (columnDef.constraintKind == 1) {
				constraintBuffer.append(fragments[10]);
			} else if (columnDef.constraintKind == 2) {
				constraintBuffer.append(fragments[11]);
			}
			// Index columns list their option keys in the key set's iteration order, separated by
			// fragment 8, and then skip the key handling below.
			if (columnDef.isIndex()) {
				constraintBuffer.append(columnDef.getSqlName(true, this))
						.append("");
				Iterator iterator = columnDef.options.keySet().iterator();
				int n = 0;
				while (iterator.hasNext()) {
					if (n > 0) {
						constraintBuffer.append(fragments[8]);
					}
					constraintBuffer.append((String) iterator.next());
					++n;
				}
				constraintBuffer.append("");
				continue;
			}
			// Only foreign-key or primary-key columns reach this point and have their name added
			// to the constraint text.
			if (!columnDef.isForeignKey() && !columnDef.isPrimaryKey()) continue;
			constraintBuffer.append("").append(
					columnDef.getSqlName(true, this));
			int type = columnDef.type;
			// Key columns of type 2 or 39 longer than 256 also get their length followed by
			// fragment 13, matching the special case in the column list.
			if ((type == 2 || type == 39) && columnDef.length > 256) {
				constraintBuffer.append("").append(columnDef.length)
						.append(fragments[13]);
				continue;
			}
			constraintBuffer.append("");
		}
		String text = scriptBuffer.toString().trim();
		// Only one trailing comma is removed before the trimmed constraint text is joined to the
		// column text.
		if (text.lastIndexOf(',') == text.length() - 1) {
			text = text.substring(0, text.length() - 1);
		}
		String script = text + constraintBuffer.toString().trim();
		return new String[]{script + ""};
	}

	/**
	 * The limit goes after the order text here: limit 5 ends the text with fragment 3 followed by
	 * 5, and a negative limit adds nothing.
	 */
	@Override
	public final String buildQualifiedName(String fieldList, String tableName,
			String filter, String order, int limit) {
		StringBuffer stringBuffer = new StringBuffer("");
		stringBuffer.append(fragments[4]).append(fieldList)
				.append(fragments[0]).append(tableName).append(filter)
				.append(order);
		if (limit >= 0) {
			stringBuffer.append(fragments[3]).append(limit);
		}
		return stringBuffer.toString();
	}

	/**
	 * Maps the inherited errorCode: 1054 gives 3, 1146 gives 70018, 1062 gives 1, and any other
	 * value gives 99.
	 */
	@Override
	public final int getDialectCode() {
		int n;
		switch (errorCode) {
			case 1054: {
				n = 3;
				break;
			}
			case 1146: {
				n = 70018;
				break;
			}
			case 1062: {
				n = 1;
				break;
			}
			default: {
				n = 99;
			}
		}
		return n;
	}

	/**
	 * Every offset is accepted: offset 20 with count 10 appends fragment 3, 20, fragment 8 and
	 * then 10 after the order text.
	 */
	@Override
	public final String buildLimitClause(String fieldList, String tableName,
			String filter, String order, long offset, long count) {
		StringBuffer stringBuffer = new StringBuffer("");
		stringBuffer.append(fragments[4]).append(fieldList)
				.append(fragments[0]).append(tableName).append(filter)
				.append(order).append(fragments[3]).append(offset)
				.append(fragments[8]).append(count);
		return stringBuffer.toString();
	}

	/**
	 * Reports sequence support, unlike ConnectingSqlScriptBuilder.
	 */
	@Override
	public final boolean isSequenceSupported() {
		return true;
	}

	@Override
	public final String getTerminator() {
		return fragments[9];
	}

	/**
	 * Prefixes fragment 38, with no closing piece and no check for an existing quote.
	 */
	@Override
	public final String quoteIdentifier(String name) {
		return fragments[38] + name;
	}

	private static final String[] fragments;

	static {
		// Holds exactly 39 entries, indices 0 to 38, the highest index the methods use.
		String[] values = new String[39];
		values[0] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[1] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[2] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[3] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[4] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[5] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[6] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[7] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[8] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[9] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[10] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[11] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[12] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[13] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[14] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[15] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[16] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[17] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[18] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[19] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[20] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[21] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[22] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[23] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[24] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[25] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[26] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[27] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[28] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[29] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[30] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[31] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[32] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[33] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[34] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[35] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[36] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[37] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		values[38] = SqlScriptBuilder.unscramble(SqlScriptBuilder.prepare(""));
		// The field is assigned only after every entry has been filled.
		fragments = values;
	}
}
