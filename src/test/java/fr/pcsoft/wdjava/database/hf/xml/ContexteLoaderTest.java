package fr.pcsoft.wdjava.database.hf.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The tag and attribute names are blank hidden strings. A SAX parser that is not namespace-aware
 * passes a blank local name, so every element matches the first name tested: the first element
 * opens the description, the next one is taken for a connection whose port attribute cannot be
 * read, and the load fails.
 */
public class ContexteLoaderTest {
	/**
	 * The XML is encoded as UTF-8 bytes before it reaches the loader.
	 */
	private static boolean load(WDHF_Contexte ctx, String xml) {
		return ContexteLoader.load(ctx, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void smallDocuments() {
		WDHF_Contexte ctx = WDHF_Contexte.getInstance();
		// A lone element loads successfully, but no title is read, so the title stays empty.
		assertTrue(load(ctx, "<analyse titre=\"Cica\" version=\"2\"/>"));
		assertEquals("", ctx.title);
		// A failed load leaves no table behind.
		assertFalse(load(ctx, "<analyse><fichier nom=\"plaie\"><rubrique nom=\"id\"/></fichier></analyse>"));
		assertTrue(ctx.tables.isEmpty());
		// A null stream is refused with false, not with an exception.
		assertFalse(ContexteLoader.load(ctx, null));
	}
}
