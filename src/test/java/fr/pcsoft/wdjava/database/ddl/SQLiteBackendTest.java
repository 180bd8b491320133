/*
 * Robolectric tests of the SQLite back end: connecting, running statements, reading rows into a
 * RowCache, naming the database file, and error codes. Before each test the fixture writes table t
 * with the rows (1, "a") and (2, null) through the Android API, then closes the database. Each
 * test then reopens it through SQLiteBackend.connect, whose first argument is a file path and
 * fourth a database name. Tests end with disconnect, release or closeAll, and where isOpen is
 * checked afterwards it is false.
 */
package fr.pcsoft.wdjava.database.ddl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.util.ProjetDeTest;
import fr.pcsoft.wdjava.database.hf.DatabaseAccess;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.RowCache;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteBackendTest {
	private Context context;

	@Before
	public void fixture() {
		// The context is set on WDAppManager first and read back from it, so the fixture and the
		// backend use the same application.
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		context = WDAppManager.getContext();
		SQLiteDatabase db = context.openOrCreateDatabase("fixture", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE t (id INTEGER, nom TEXT)");
		for (Object[] r : new Object[][]{{1, "a"}, {2, null}}) {
			ContentValues v = new ContentValues();
			v.put("id", (Integer) r[0]);
			v.put("nom", (String) r[1]);
			db.insert("t", null, v);
		}
		db.close();
	}

	// id, a composite key (not in the cursor), nom
	private static TableDef table() {
		// Columns go in the order id, k, nom, so each row read with this definition has three
		// slots; k has no cursor column and stays null, giving (1, null, "a").
		TableDef td = new TableDef("t");
		ColumnDef id = new ColumnDef("id");
		id.type = 5;
		ColumnDef k = new ColumnDef("k");
		k.type = 99;
		ColumnDef nom = new ColumnDef("nom");
		nom.type = 2;
		td.addColumn(id);
		td.addColumn(k);
		td.addColumn(nom);
		return td;
	}

	@Test
	public void givenQueryRowsGoToTheRowStore() {
		DatabaseAccess db = new SQLiteBackend();
		assertTrue(db.connect("", "", "", "fixture", ""));
		assertTrue(db.isOpen());
		assertTrue(db.execute("SELECT id, nom FROM t ORDER BY id", true));
		RowCache rows = new RowCache();
		// the JDBC name of the job reaches SQLite's fetchAll
		assertEquals(2, db.readRows(table(), rows));
		assertArrayEquals(new Object[]{1, null, "a"}, rows.rows.get(0));
		assertArrayEquals(new Object[]{2, null, null}, rows.rows.get(1));
		assertEquals(500, rows.rowsPerBlock);

		// The query is run again so that the batch read starts on a cursor that has not been read.
		assertTrue(db.execute("SELECT id, nom FROM t ORDER BY id", true));
		// The last argument is a 1-based row number: 2 gives the second row, (2, null, null),
		// while 3 lies past the two rows, as the next read shows.
		assertArrayEquals(new Object[]{2, null, null},
				db.readRowsBatch(table().columns.values().toArray(), 3, 2));
		// one past the last row, and an empty result, read nothing
		assertTrue(db.execute("SELECT id, nom FROM t ORDER BY id", true));
		assertNull(db.readRow(table().columns.values().toArray(), 3, 3));
		assertTrue(db.execute("SELECT id, nom FROM t WHERE id = 0", true));
		assertNull(db.readRow(table().columns.values().toArray(), 3, 1));
		assertTrue(db.disconnect());
		assertFalse(db.isOpen());
	}

	@Test
	public void withoutNameOrPathTheDatabaseIsNamedAfterTheApk() {
		new ProjetDeTest(); // APK "test"
		SQLiteBackend db = new SQLiteBackend();
		assertTrue(db.connect("", "", "", "", ""));
		// With no path and no name, connect uses the APK name that ProjetDeTest sets, "test", as
		// the database name in the context's database directory.
		assertTrue(context.getDatabasePath("test").exists());
		db.release();
		assertFalse(db.isOpen());
	}

	@Test
	public void aGivenPathNamesTheDatabaseFile() {
		SQLiteBackend db = new SQLiteBackend();
		// a relative path is resolved in the application's database directory, the file created
		assertTrue(db.connect("plaies/base.db", "", "", "base", ""));
		assertTrue(new File(WDAppManager.getDatabaseDir(), "plaies/base.db").exists());
		// The new file holds no tables, so the query on t fails and execute returns false.
		assertFalse(db.execute("SELECT * FROM t", true));
		db.release();
	}

	@Test
	public void missingTableMapsToItsCode() {
		SQLiteBackend db = new SQLiteBackend();
		assertTrue(db.connect("", "", "", "fixture", ""));
		assertFalse(db.execute("SELECT * FROM absent", true));
		// The same code is expected from the MySQL dialect in its MariaDB test, so a missing table
		// reports one value whatever the back end.
		assertEquals(70018, db.getErrorCode());
		// the error is cleared by the next statement that succeeds
		assertTrue(db.execute("SELECT id FROM t", false));
		assertEquals(0, db.getErrorCode());
		db.closeAll();
		assertFalse(db.isOpen());
	}

	@Test
	public void everyStatementGoesThroughTheQueryPath() {
		// The keyword that tells queries from other statements is a blank hidden string: every
		// statement is opened as a query, and one closed unread is prepared but not run.
		SQLiteBackend db = new SQLiteBackend();
		assertTrue(db.connect("", "", "", "fixture", ""));
		// executeAll reports success although the table is never created, as the check below
		// shows.
		assertTrue(db.executeAll(new String[]{"CREATE TABLE u (a INTEGER)"}));
		db.release();
		// The database is reopened through the Android API after release, so the check does not
		// depend on the backend.
		SQLiteDatabase check = context.openOrCreateDatabase("fixture", Context.MODE_PRIVATE, null);
		Cursor c = check.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[]{"u"});
		assertEquals(0, c.getCount());
		c.close();
		check.close();
	}
}
