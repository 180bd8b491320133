/*
 * Tests a RequeteHF built from a query description that holds a name and its SQL text. Column
 * aliases become sub-elements that are found without regard to case. A file added twice under
 * names that differ only in case is kept once. A clone gets its own alias objects but shares the
 * same file objects. Asking for the dominant file before the query is parsed raises WDErreur.
 */
package fr.pcsoft.wdjava.database.hf.requete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.requete.parsing.DescRequete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequeteHFTest {
	@Test
	public void aliasesFilesAndClones() {
		RequeteHF r = new RequeteHF(new DescRequete("REQ_Soins", "SELECT SUM(p.duree) AS Total, p.nom AS Nom FROM plaie p"));
		assertEquals("REQ_Soins", r.getName());
		assertTrue(r.chercherSousElement("total") instanceof AliasRequete);
		// A name that matches no alias gives null rather than an error.
		assertNull(r.chercherSousElement("autre"));

		ColumnDef plaie = new ColumnDef("plaie");
		r.ajouterFichier(plaie);
		r.ajouterFichier(new ColumnDef("PLAIE")); // same file: kept once
		assertEquals(1, r.getFichiers(null).length);
		RequeteHF c = (RequeteHF) r.getClone();
		assertNotSame(r.chercherSousElement("Nom"), c.chercherSousElement("Nom"));
		assertSame(plaie, c.getFichiers(null)[0]);
		try {
			r.getFichierDominant(); // not parsed yet
			fail();
		} catch (WDErreur expected) {
		}
	}
}
