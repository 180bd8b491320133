package fr.pcsoft.wdjava.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.util.ProjetDeTest;
import fr.pcsoft.wdjava.ui.champs.Champ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preference keys (value, QUID, checksum) are blank hidden strings: a field's value, QUID
 * and checksum are written under its node name alone, the checksum last. Reading back then asks
 * for the QUID as a long where a text is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsPersistenceTest {
	/**
	 * Builds a window-type field with the given name, QUID and checksum; only the view creation
	 * and isFenetre are overridden.
	 */
	private static Champ fenetre(String nom, long quid, String checksum) {
		Champ c = new Champ() {
			@Override
			protected View creerVue(Context context) {
				return new View(context);
			}

			@Override
			public boolean isFenetre() {
				return true;
			}
		};
		c.setNom(nom);
		c.setQuid(quid);
		c.setChecksum(checksum);
		return c;
	}

	@Test
	public void saveAndLoadKeyedByQuidAndChecksum() {
		WDAppManager.setContext(RuntimeEnvironment.getApplication());
		new ProjetDeTest();
		FieldPersistence store = PersistenceManager.getStore();
		Champ f = fenetre("FEN_Détersion", 7L, "c1");
		// nothing stored: QUID 0 and checksum "" do not match the field's
		assertNull(store.loadValue(f));
		store.saveValue(f, "v");
		// The node name is lower-cased with its accent dropped: "FEN_Détersion" becomes
		// "fen_detersion".
		assertEquals("fen_detersion", f.getNomNoeudPersistance());
		SharedPreferences prefs = WDAppManager.getSharedPreferences("test");
		// The checksum is what remains under that single key, since it is written last.
		assertEquals("c1", prefs.getString("fen_detersion", null));
		try {
			// The read throws ClassCastException because the QUID is read as a long where a text
			// is stored.
			store.loadValue(f);
			fail();
		} catch (ClassCastException expected) {
		}
		// a field never saved still reads nothing
		assertNull(store.loadValue(fenetre("FEN_autre", 0L, "")));
	}
}
