package fr.pcsoft.wdjava.database.schema;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.database.ddl.SQLiteBackend;
import fr.pcsoft.wdjava.database.hf.DatabaseAccess;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Scripts of each builder for a two-column table keyed on its first column. The SQL keywords
 * are blank hidden strings, so the scripts hold the names, sizes and values only.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptBuildersTest {

	private static TableDef table() {
		TableDef t = new TableDef("t");
		ColumnDef id = new ColumnDef("id");
		id.type = 5;
		id.mode = 1; // primary key
		ColumnDef nom = new ColumnDef("nom");
		nom.type = 2;
		nom.length = 20;
		t.addColumn(id);
		t.addColumn(nom);
		return t;
	}

	@Test
	public void eachBuilderMakesItsCreateScript() {
		// MySQL dialect: columns, then the key clause
		assertArrayEquals(new String[]{"tid nom 20id"}, new SqlScriptBuilder().buildScripts(table()));
		// SQLite, through the base's other name for the same job
		DatabaseAccess sqlite = new SQLiteBackend();
		// SQLite writes no column sizes.
		assertArrayEquals(new String[]{"tid nom"}, sqlite.buildScripts(table()));
		// Other dialect: identifiers go through a blank format, only sizes remain
		assertArrayEquals(new String[]{"20"}, new ConnectingSqlScriptBuilder().buildScripts(table()));
	}

	@Test
	public void defaultValuesAndCompositeKeys() {
		TableDef t = table();
		ColumnDef nom = t.columns.get("nom");
		nom.defaultValue = "l'an";
		t.columns.get("id").defaultValue = 3;
		// a number is written as is, a text between doubled quotes
		assertArrayEquals(new String[]{"tid 3nom 20'l''an'id"}, new SqlScriptBuilder().buildScripts(t));
		// the SQLite builder writes no default for a primary key
		assertEquals("tid nom 'l''an'", new SQLiteBackend().buildCreateScript(t)[0]);

		ColumnDef key = new ColumnDef("k");
		key.type = 99;
		key.options = new LinkedHashMap<String, Boolean>();
		key.options.put("id", true);
		key.options.put("nom", true);
		t.addColumn(key);
		String[] s = new SQLiteBackend().buildCreateScript(t);
		assertEquals(2, s.length);
		// The index is named after the table and the key, and lists the key's parts in order.
		assertEquals("CREATE INDEX t_k ON t (id,nom)", s[1]);
		assertEquals(2, new ConnectingSqlScriptBuilder().buildScripts(t).length);
		// the MySQL dialect writes the key's name and parts among its constraints
		assertEquals("tid 3nom 20'l''an'idkidnom", new SqlScriptBuilder().buildScripts(t)[0]);
	}

	@Test
	public void rangeAndLimitClausesAreOneJob() {
		SqlScriptBuilder b = new SqlScriptBuilder();
		// blank keywords: fields, table, filter, order, then the numbers
		assertEquals("a,btwo5", b.buildIndexClause("a,b", "t", "w", "o", 5));
		// A count of -1 adds no number.
		assertEquals("a,btwo", b.buildQualifiedName("a,b", "t", "w", "o", -1));
		assertEquals("atwo23", b.buildRangeClause("a", "t", "w", "o", 2, 3));
		assertEquals("atwo23", new SQLiteBackend().buildRangeClause("a", "t", "w", "o", 2, 3));
		// This dialect builds no limit clause.
		assertEquals("", new ConnectingSqlScriptBuilder().buildLimitClause("a", "t", "w", "o", 2, 3));
	}
}
