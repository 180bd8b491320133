/*
 * Checks the static registry that maps design-time file paths to drawable ids: lookups ignore case
 * and accents, a bare file name matches a registered path ending with it, and unknown names give
 * -1 or a null stream.
 */
package fr.pcsoft.wdjava.core.ressources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {
	// What WDProjet.ajouterFichierAssocie hands on: design-time path -> drawable id.
	@Test
	public void registeredPathsAreFoundWhateverTheCaseAndAccents() {
		// The path and id are kept in the registry for the lookups below.
		ResourceLoader.registerResource("C:\\ESSAIS\\DOSSIER\\CARTE.PNG", 0x7f010001, "");
		ResourceLoader.registerResource("C:\\Mes Projets\\Été\\Plaie_Nécrosée.png", 0x7f010002, "");
		assertEquals(0x7f010001, ResourceLoader.getRegisteredId("c:\\essais\\dossier\\carte.png"));
		// Both case and accents are ignored: "Été" matches "ETE" and "Nécrosée" matches
		// "NECROSEE".
		assertEquals(0x7f010002, ResourceLoader.getRegisteredId("C:\\MES PROJETS\\ETE\\PLAIE_NECROSEE.PNG"));
		// a bare file name finds the registered path that ends with it
		assertEquals(0x7f010001, ResourceLoader.getRegisteredId("Carte.png"));
		// An unregistered path gives -1, not an exception.
		assertEquals(-1, ResourceLoader.getRegisteredId("C:\\autre\\qrcode.png"));
		// A name with no resource behind it gives a null stream.
		assertNull(ResourceLoader.openRawStream("absent.png"));
	}
}
