package fr.pcsoft.wdjava.database.schema;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.RowCache;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Time;

import org.junit.Test;

/**
 * The MySQL dialect against a MariaDB server (started by .ci/run). The server is read from the
 * settings cica.db.url/user/password (system property, or CICA_DB_URL/USER/PASSWORD in the
 * environment), by default the throw-away database of .ci/run on localhost.
 */
public class SqlScriptBuilderMariaDbTest {
	/**
	 * Lookup order is system property, then environment variable, then default; "url" tries
	 * cica.db.url, then CICA_DB_URL.
	 */
	private static String setting(String name, String def) {
		String v = System.getProperty("cica.db." + name);
		if (v == null) {
			v = System.getenv("CICA_DB_" + name.toUpperCase());
		}
		return v == null ? def : v;
	}

	private static final String URL = setting("url", "jdbc:mariadb://localhost:3306/cica_test");
	private static final String USER = setting("user", "cica");
	private static final String PASSWORD = setting("password", "cica");

	@Test
	public void givenSqlRowsDatesAndTimesComeBack() throws Exception {
		SqlScriptBuilder db = new SqlScriptBuilder();
		// The driver class is given by name and must be on the test classpath.
		assertTrue(db.connect(URL, USER, PASSWORD, "MariaDB", "org.mariadb.jdbc.Driver"));
		assertTrue(db.isOpen());
		// Dropping first lets repeated runs start from an empty table.
		assertTrue(db.executeAll(new String[]{"DROP TABLE IF EXISTS rdv",
				"CREATE TABLE rdv (id INT, nom VARCHAR(20), jour DATE, heure TIME)"}));
		assertEquals(0, db.getErrorCode()); // no error, not the dialect's default
		// The row goes in through plain JDBC, so the read below tests only the builder's reading
		// path.
		try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD);
				PreparedStatement ps = c.prepareStatement("INSERT INTO rdv VALUES (?, ?, ?, ?)")) {
			ps.setInt(1, 1);
			ps.setString(2, "pansement");
			ps.setDate(3, Date.valueOf("2026-12-14"));
			ps.setTime(4, Time.valueOf("08:30:00"));
			ps.executeUpdate();
		}

		// The definitions carry names only, in the order of the SELECT list.
		TableDef td = new TableDef("rdv");
		for (String n : new String[]{"id", "nom", "jour", "heure"}) {
			td.addColumn(new ColumnDef(n));
		}
		assertTrue(db.execute("SELECT id, nom, jour, heure FROM rdv", true));
		RowCache rows = new RowCache();
		// the SQLite name of the job reaches the JDBC readRows
		assertEquals(1, db.fetchAll(td, rows));
		// DATE and TIME columns come back as java.sql.Date and java.sql.Time and are compared with
		// equals.
		assertArrayEquals(new Object[]{1, "pansement", Date.valueOf("2026-12-14"), Time.valueOf("08:30:00")},
				rows.rows.get(0));

		// MySQL's "table does not exist" becomes the missing-table code
		assertFalse(db.execute("SELECT * FROM absent", true));
		assertEquals(70018, db.getErrorCode());
		db.closeAll();
		// This builder reports its state through isConnected.
		assertFalse(db.isConnected());
	}
}
