/*
 * Connects the application to an SQLite database on Android and runs SQL for the generic
 * DatabaseAccess layer, turning cursor rows into typed Java values. connect opens either an
 * explicit database file or a private application database, and stores the handle in database.
 * execute runs a statement; a query's cursor is kept in the cursor field, and exactly one later
 * readRow or fetchAll call reads it and then closes it. Failures are stored in errorCode and
 * errorMessage, which a later successful call clears with resetError. DDL text, identifier
 * prefixing, value conversion and index and range clauses all come from TableScriptBuilder.
 */
package fr.pcsoft.wdjava.database.ddl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import fr.pcsoft.wdjava.core.util.StringTools;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.StringSizer;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.DatabaseAccess;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.RowCache;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.file.FileManager;

import java.io.File;
import java.util.Iterator;

public final class SQLiteBackend extends DatabaseAccess {
	/**
	 * The one open connection, or null; isConnected also requires it to still be open.
	 */
	private SQLiteDatabase database = null;
	/**
	 * Cursor left by the last query in execute, read and closed by readRow or fetchAll, so each
	 * query result can be consumed only once.
	 */
	private Cursor cursor = null;
	private long sequence = 0;

	@Override
	public final String[] buildCreateScript(TableDef td) {
		return TableScriptBuilder.buildCreateScript(td);
	}

	@Override
	public final String prefixIdentifier(String s) {
		return TableScriptBuilder.prefixIdentifier(s);
	}

	@Override
	public final String getDescription() {
		return stringTable[3];
	}

	@Override
	public final Object convertValue(Object transform, int dataType) {
		return TableScriptBuilder.convertValue(transform, dataType);
	}

	@Override
	public final String buildIndexClause(String indexName,
			String tableName,
			String columns,
			String tablespace,
			int unique) {
		return TableScriptBuilder.buildIndexClause(indexName,
				tableName,
				columns,
				tablespace,
				unique);
	}

	@Override
	public final boolean connect(String path,
			String user,
			String password,
			String name,
			String options) {
		try {
			// Opening a second connection first closes the previous one, so the backend never
			// holds two handles.
			if (this.database != null) {
				DebugLog.log(stringTable[23]);
				this.database.close();
			}

			// Si je dois me connecter juste sur la base contexte de la
			// connection SQLite.
			if (name.equals("")) {
				name = StringTools.removeExtension(WDProjet.getInstance().getNomAPK(), false) + stringTable[22];
			}

			// Un chemin renseigné et distinct du nom de la base désigne un
			// fichier de base explicite
			if (!(name.equalsIgnoreCase(path) || path.equals("")))
			{
				// Calcul du chemin vers la base
				final String location = FileManager.normalizePath(WDHF_Contexte.getInstance().location);
				// The stringTable[20] token in the path is replaced by the normalised context
				// location before the file is looked up.
				final String p = StringUtils.replace(path, stringTable[20], location);
				File f = FileManager.getFile(p);

				// Un chemin relatif est résolu dans le répertoire de l'application
				if (!f.exists()
					&& (p.length() > 0)
					&& (p.charAt(0) != File.separatorChar)) {
					f = new File(FileManager.appendSeparator(WDAppManager.getDatabaseDir().getPath()) + p);
				}
				// If the file cannot be created, an error is reported but the open below is still
				// attempted, so any SQLiteException it throws is reported by the catch block.
				if (!f.exists()) {
					boolean created = false;
					try {
						f.getParentFile().mkdirs();
						created = f.createNewFile();
					} catch (Exception e) {
						DebugLog.logError(stringTable[21], e);
					}
					if (!created) {
						WDErreurManager.reportError(LocalizedMessages.getArrayMessage(stringTable[24],//
								f.getPath()));
					}
				}

				// The explicit-file branch opens with CREATE_IF_NECESSARY and OPEN_READONLY and
				// skips localized collators.
				this.database = SQLiteDatabase.openDatabase(f.getPath(), null,
						SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS
								| SQLiteDatabase.OPEN_READONLY);

			} else {
				final String fileName = StringTools.getFileName(name);

				// If a file with the bare file name already exists in the database directory, that
				// short name is used, so openOrCreateDatabase finds it there instead of using the
				// full given name.
				final File f = new File(WDAppManager.getDatabaseDir(), fileName);
				if (f.exists()) {
					name = fileName;
				}

				this.database = WDAppManager.getContext().openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
			}
			// Reached only when no SQLiteException was thrown, so databaseName is not updated by a
			// failed open.
			this.databaseName = name;
		} catch (SQLiteException e) {
			WDErreurManager.reportError(LocalizedMessages.getArrayMessageWithTwoArgs(//
					stringTable[19],//
					"", name)//
					+ '\n'//
					+ LocalizedMessages.getMessageWithThreeArgs(//
							stringTable[1],//
							name,//
							"", e.getMessage()));
		}
		// Reports whether a database object is held after the attempt, not whether this particular
		// open succeeded.
		return (this.database != null);
	}

	@Override
	public final boolean execute(String sql, boolean flag) {
		boolean res = true;
		Cursor cursor = null;
		if (!isConnected()) {
			DebugLog.log(stringTable[4]);
			return false;
		}
		try {
			// The statement goes to rawQuery when the caller expects rows or when its trimmed,
			// upper-cased text starts with stringTable[8]; anything else goes to execSQL, which
			// returns no cursor.
			if (flag || sql.trim().toUpperCase().startsWith(stringTable[8]))//
			{
				cursor = database.rawQuery(sql, null);
				// The field copy is what readRow and fetchAll read; the finally block clears it
				// again when flag is false.
				this.cursor = cursor;
			} else {
				database.execSQL(sql);
			}
		} catch (SQLiteException e) {
			res = false;
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
		} finally {
			// Sans résultat attendu, le curseur éventuel est fermé aussitôt
			if (!flag && cursor != null) {
				try {
					this.cursor = null;
					cursor.close();
				} catch (SQLiteException e) {
					res = false;
					errorCode = toErrorCode(e);
					errorMessage = e.getLocalizedMessage();
				}
			}
		}
		// The previous error state is cleared only on success, so after a failure getErrorCode
		// still shows that failure's code.
		if (res) {
			resetError();
		}
		return res;
	}

	@Override
	public final boolean executeAll(String[] sql) {
		boolean res = true;
		int nb = sql.length;
		// Stops at the first failed statement and returns false; later statements in the array are
		// not run.
		for (int i = 0; i < nb && res; i++) {
			res = execute(sql[i], false);
		}
		return res;
	}

	@Override
	public final String buildRangeClause(String columns,
			String tableName,
			String uniqueness,
			String sortOrder,
			long limit,
			long offset) {
		return TableScriptBuilder.buildRangeClause(
				columns, tableName, uniqueness, sortOrder, limit, offset);
	}

	@Override
	public final Object[] readRow(Object[] columns, int nbCol, int indexLigne) {
		int movedRows = 0;
		Object[] res = null;
		if (!isConnected()) {
			DebugLog.log(stringTable[5]);
			return null;
		}
		if (cursor == null || cursor.isClosed()) {
			DebugLog.log(stringTable[6]);
			return null;
		}
		boolean moved = true;
		try {
			// Calls moveToNext once per requested row, so indexLigne 3 moves three times and reads
			// the third row; if the result runs out first, moved is false and the method returns
			// null.
			for (movedRows = 0; moved && (movedRows < indexLigne); movedRows++) {
				moved = cursor.moveToNext();
			}
			if (moved && movedRows >= indexLigne) {
				// On parcourt les colonnes
				res = new Object[nbCol];
				// Index columns are not in the cursor, so each one met shifts later cursor
				// positions down by one: with columns 0 (data), 1 (index) and 2 (data), column 2
				// is read from cursor position 1.
				for (int i = 0, nbColIgn = 0; i < columns.length; i++) {
					ColumnDef f = (ColumnDef) columns[i];

					if (f.isIndex()) {
						nbColIgn++;
					} else {
						int ind = f.index - nbColIgn;

						res[f.index] = readColumn(ind, f.type);
					}
				}
			}
		} catch (SQLiteException e) {
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
			return null;
		} finally {
			// The cursor is closed whether reading succeeded or failed, so a second readRow call
			// without a new execute logs and returns null.
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		resetError();
		return res;
	}

	private static int toErrorCode(SQLiteException e) {
		// Maps an exception to a code by its lower-cased message: 70018 when it starts with
		// stringTable[15], 99 for any other message.
		return (e.getMessage().toLowerCase().startsWith(stringTable[15])//
				? 70018//
				: 99);
	}

	@Override
	public final int fetchAll(TableDef tableDef, RowCache rows) {
		int nbLus = 0;
		if (!isConnected()) {
			DebugLog.log(stringTable[10]);
			return 0;
		}
		if (cursor == null || cursor.isClosed()) {
			DebugLog.log(stringTable[9]);
			return 0;
		}

		int tailleTotale = 0;
		try {
			// Each cursor row becomes one values array that is sized to all table columns and
			// indexed by ColumnDef.index, so slots for index columns stay null.
			while (cursor.moveToNext()) {
				Object[] values = new Object[tableDef.columns.size()];

				// Taille estimée de la ligne
				int taille_ligne = 0;

				// Les colonnes virtuelles ne sont pas présentes dans le curseur
				int décalage = 0;
				// On parcourt les colonnes
				Iterator i = tableDef.columns.values().iterator();

				while (i.hasNext()) {
					ColumnDef field = (ColumnDef) i.next();

					if (field.isIndex()) {
						décalage++;
						continue;
					}
					// Same offset rule as readRow: subtracting the number of index columns seen so
					// far gives the cursor position.
					int ind = field.index - décalage;

					// on stocke le résultat de ce qui a été lu dans le
					// tableau de la ligne
					switch (field.type) {
						case 3:
						case 4:
						case 9:
						case 36:
						case 37:
							values[field.index] = cursor.getShort(ind);
							taille_ligne += 16;
							break;

						case 5:
						case 26:
						case 38:
							values[field.index] = cursor.getInt(ind);
							taille_ligne += 16;
							break;
						case 24:
						case 25:
						case 27:
							values[field.index] = cursor.getLong(ind);
							taille_ligne += 16;
							break;
						case 6:
							values[field.index] = cursor.getFloat(ind);
							taille_ligne += 16;
							break;
						case 7:
						case 41:
							values[field.index] = cursor.getDouble(ind);
							taille_ligne += 16;
							break;
						case 99:
							break;
						case 100:
							values[field.index] = cursor.getDouble(ind);
							taille_ligne += 16;
							break;
						case 28:
						case 30:
							WDChaine blob = new WDChaine(cursor.getBlob(ind));

							values[field.index] = blob;
							taille_ligne += blob.getSize();
							break;
						default:
							String string = cursor.getString(ind);
							values[field.index] = string;
							taille_ligne += StringSizer.estimateSize(string);
							break;
					}
					// The null check runs after the typed read and overrides it, so an SQL NULL is
					// stored as Java null whatever the column type; it also resets the row's
					// running size estimate to 0.
					if (cursor.isNull(ind))
					{
						values[field.index] = null;
						taille_ligne = 0;
					}
				}
				rows.putRow(values, nbLus);

				tailleTotale += taille_ligne;
				nbLus++;
			}

			// Nombre de lignes par bloc d'après la taille moyenne d'une ligne
			if (tailleTotale != 0 && nbLus != 0) {
				// The block size is 943718.4 divided by the integer average row size, clamped to
				// 10..500: an average of 2000 gives 471, an average of 100 gives 9437 and is
				// capped at 500, and an average of 0 (total below row count) divides by zero to
				// infinity and also gives 500.
				rows.rowsPerBlock = (int) Math.min(
						500.0F,
						Math.max(10.0F, 943718.4F / (tailleTotale / nbLus)));
			}

		} catch (IllegalStateException e) {
			WDErreurManager.reportError(LocalizedMessages.getArrayMessage(//
					stringTable[11],//
					tableDef.getName()));
		} catch (SQLiteException e) {
			// An SQLite error returns -1, whereas an IllegalStateException above is reported with
			// the table name and returns the count of rows already stored.
			nbLus = -1;
			errorCode = toErrorCode(e);
			errorMessage = e.getLocalizedMessage();
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}
		return nbLus;
	}

	private final Object readColumn(final int idx, int readType) {
		Object value = null;

		// A NULL cell returns null without any typed read; the type codes map to Java types the
		// same way as in fetchAll.
		if (!cursor.isNull(idx)) {
			switch (readType) {
				case 3:
				case 4:
				case 9:
				case 36://
				case 37:
					value = Short.valueOf(cursor.getShort(idx));
					break;

				case 5:
				case 26:
				case 38:
					value = Integer.valueOf(cursor.getInt(idx));
					break;
				case 24:
				case 25:
				case 27:
					value = Long.valueOf(cursor.getLong(idx));
					break;
				case 6:
					value = Float.valueOf(cursor.getFloat(idx));
					break;
				case 7:
				case 41:
					value = Double.valueOf(cursor.getDouble(idx));
					break;
				// Types 99 and 100 leave value null here.
				case 99:
				case 100:
					break;
				case 28:
				case 30:
					value = new WDChaine(cursor.getBlob(idx));
					break;
				default:
					value = cursor.getString(idx);
					break;
			}
		}

		return value;
	}

	/**
	 * A handle that was closed but not yet set to null counts as disconnected.
	 */
	public final boolean isConnected() {
		return (database != null && database.isOpen());
	}

	@Override
	public final void closeAll() {
		try {
			// On ferme l'éventuel curseur ouvert
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
			// On ferme la connexion
			if (database != null) {
				database.close();
				database = null;
			}
		} catch (SQLiteException e) {
			WDErreurManager.reportError(LocalizedMessages.getMessageNoArgs(
					stringTable[2])//
					+ '\n'//
					+ LocalizedMessages.getMessageWithThreeArgs(//
							stringTable[1],//
							"", "", e.getMessage()));
		}
	}

	@Override
	public final boolean closeConnection() {
		boolean res = false;
		// On ferme l'éventuel curseur ouvert
		if (cursor != null) {

			cursor.close();
			cursor = null;
		}
		// On ferme la connexion
		if (isConnected()) {
			database.close();
		} else {
			DebugLog.log(stringTable[14]);
		}
		// The result is true when no handle remains or the handle is no longer open; only then is
		// the field cleared.
		res = database != null && database.isOpen();
		res = !res;
		if (res) {
			database = null;
		}
		return res;
	}

	@Override
	public final String getCurrentDatabaseName() {
		return //
		"";

	}

	@Override
	public final boolean isOpen() {
		return isConnected();
	}

	@Override
	public final String getName() {
		return stringTable[0];
	}

	@Override
	public final boolean isLocationOptional() {
		return true;
	}

	@Override
	public final int getErrorCode() {
		return errorCode;
	}

	@Override
	public final void release() {
		super.release();
		// The connection is closed only if still open, but both fields are cleared in every case
		// so the object holds no handles after release.
		if (isOpen()) {
			closeConnection();
		}
		this.cursor = null;
		this.database = null;
	}

	/**
	 * Each entry is built once at class initialisation by decodeString(encodeChars(...)), and the
	 * rest of the class refers to entries only by their position.
	 */
	private static final String[] stringTable = {
			decodeString(encodeChars("")), // 0
			decodeString(encodeChars("")), // 1
			decodeString(encodeChars("")), // 2
			decodeString(encodeChars("")), // 3
			decodeString(encodeChars("")), // 4
			decodeString(encodeChars("")), // 5
			decodeString(encodeChars("")), // 6
			decodeString(encodeChars("")), // 7
			decodeString(encodeChars("")), // 8
			decodeString(encodeChars("")), // 9
			decodeString(encodeChars("")), // 10
			decodeString(encodeChars("")), // 11
			decodeString(encodeChars("")), // 12
			decodeString(encodeChars("")), // 13
			decodeString(encodeChars("")), // 14
			decodeString(encodeChars("")), // 15
			decodeString(encodeChars("")), // 16
			decodeString(encodeChars("")), // 17
			decodeString(encodeChars("")), // 18
			decodeString(encodeChars("")), // 19
			decodeString(encodeChars("")), // 20
			decodeString(encodeChars("")), // 21
			decodeString(encodeChars("")), // 22
			decodeString(encodeChars("")), // 23
			decodeString(encodeChars("")), // 24
	};

	// Déchiffrement XOR des chaînes avec une clé cyclique de 5 valeurs
	private static String decodeString(char[] chars) {
		int n = chars.length;
		// The key is chosen by position modulo 5, so characters 0, 5, 10 use 80, character 1 uses
		// 85, and character 7 uses 110; the array is changed in place.
		for (int i1 = 0; n > i1; i1++) {
			int xor = 80;
			int mod = i1 % 5;
			if (mod == 0) {
				xor = 80;
			} else if (mod == 1) {
				xor = 85;
			} else if (mod == 2) {
				xor = 110;
			} else if (mod == 3) {
				xor = 114;
			} else {
				xor = 97;
			}
			char c = chars[i1];
			chars[i1] = ((char) (c ^ xor));
		}
		// Interning makes equal decoded entries share one String instance.
		return new String(chars).intern();
	}

	private static char[] encodeChars(String chars) {
		char[] carr = chars.toCharArray();

		// Only a one-character input is XORed with 0x61 here; longer inputs are returned unchanged
		// for decodeString to process.
		if (carr.length == 1) {
			carr[0] = ((char) (carr[0] ^ 0x61));
		}
		return carr;
	}
}
