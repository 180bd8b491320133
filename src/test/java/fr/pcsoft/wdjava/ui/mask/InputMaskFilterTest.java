package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Masques de texte : les filtres de saisie et de mise en forme associés aux codes, et la position
 * du curseur qu'ils donnent (m_oVars). Les patterns sont des chaînes cachées vides : un masque à
 * pattern ("" ne reconnaît que le texte vide) refuse toute saisie qui laisse du texte.
 */
public class InputMaskFilterTest {
	private static InputMaskFilter masque(int code) {
		InputMaskFilter f = new InputMaskFilter();
		f.setMask(code);
		return f;
	}

	private static String frappe(InputMaskFilter f, String texte, String c) {
		// The typed string goes at position texte.length(), where EditeurDeTest keeps the caret.
		return f.formatText(new EditeurDeTest(texte), c, texte.length(), 0, f);
	}

	@Test
	public void sansPatternLaSaisiePasseParLeFiltre() {
		// Without a pattern the result is the filtered typed text only: "ab" plus "x" gives "x",
		// not "abx".
		assertEquals("x", frappe(masque(0), "ab", "x"));
		assertEquals("A", frappe(masque(1), "", "a"));   // première lettre en majuscule
		// Only the first letter is raised: after "A", "b" stays lower case.
		assertEquals("b", frappe(masque(1), "A", "b"));
		assertEquals("X", frappe(masque(2), "ab", "x"));
		assertEquals("x", frappe(masque(3), "ab", "X"));
		assertEquals("E", frappe(masque(18), "", "\u00e9")); // majuscules sans accent
	}

	@Test
	public void unPatternVideRefuseLaSaisie() {
		// Refusal is signalled by invalidValue; typing nothing into empty text is accepted and
		// returns "".
		assertEquals(InputMaskFilter.invalidValue, frappe(masque(6), "ab", "x"));
		assertEquals("", frappe(masque(6), "", ""));
		InputMaskFilter f = masque(6);
		assertEquals(true, f.isValide(""));
		assertEquals(false, f.isValide("a"));
	}

	@Test
	public void lesFiltresDeMiseEnForme() {
		assertEquals("06.12.34.56.78", masque(21).formatDisplay(null, "0612345678", 0, 0, true, false));
		assertEquals("123 456 789 01234", masque(26).formatDisplay(null, "12345678901234", 0, 0, true, false));
		assertEquals("123 456 789", masque(35).formatDisplay(null, "123456789", 0, 0, true, false));
		assertEquals("AB", masque(7).formatDisplay(null, "ab", 0, 0, true, false));
	}

	@Test
	public void lesFiltresDeSaisiePlacentLeCurseur() {
		// Worked IBAN row: "FR76 123" plus "4" makes 9 characters, and the space added after the
		// second group of 4 brings it to 10.
		Object[][] cas = {
				// code, texte affiché, frappe, début de sélection, fin
				{61, "1234", "5", 6, 6},        // RIB : espace après 5 chiffres
				{30, "FR76 123", "4", 10, 10},  // IBAN : espace tous les 4
				{60, "97", "8", 4, 4},          // ISBN-13 : tiret après 3 chiffres
				{44, "2070", "1", 6, 6},        // ISBN-10 : tiret après 5 chiffres
				{21, "06", "1", 4, 4},          // téléphone : point après 2 chiffres
				{25, "1234567", "8", 9, 8},     // EAN : clé ajoutée et sélectionnée
				{24, "1234567", "8", 9, 8},
				{35, "1234567", "8", 9, 8},
		};
		for (Object[] c : cas) {
			InputMaskFilter f = masque((Integer) c[0]);
			frappe(f, (String) c[1], (String) c[2]);
			assertEquals("code " + c[0], c[3], f.getSelectionStart());
			assertEquals("code " + c[0], c[4], f.getLength());
		}
		InputMaskFilter f = masque(0);
		frappe(f, "a", "b");
		// With code 0 no position is set and getSelectionStart stays -1.
		assertEquals(-1, f.getSelectionStart());
	}
}
