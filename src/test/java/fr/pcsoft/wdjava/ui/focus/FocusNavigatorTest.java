/*
 * Checks that FocusNavigator, a shared singleton, moves the focus to the next navigable field of
 * its current window. It returns false when the window has no next field or when there is no
 * window. The fields and windows are minimal stubs, and the only behaviour they have is recording
 * a field's name when it takes the focus.
 */
package fr.pcsoft.wdjava.ui.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.FocusableField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.NavigableWindow;

public class FocusNavigatorTest {
	/**
	 * Each field that takes the focus appends its name here, so the string shows the fields in the
	 * order they were focused.
	 */
	private final StringBuilder m_focus = new StringBuilder();

	private FocusableField champ(final String nom) {
		return new FocusableField() {
			// prendreFocus is the only method with behaviour; the others return empty values.
			public void prendreFocus() { m_focus.append(nom); }
			public void transfererFocus() { }
			public int getDisplayUnitWL() { return 0; }
			public WDObjet getValeur() { return null; }
			public String getString() { return ""; }
			public void setValeur(String v) { }
		};
	}

	private NavigableWindow fenetre(final FocusableField suivant) {
		return new NavigableWindow() {
			// The window returns the field it was built with, which may be null, as its next
			// navigable field.
			public FocusableField getChampNavigableSuivant() { return suivant; }
			public String getNomGabarit() { return ""; }
			public boolean isBloqueTouchEvent() { return false; }
			public void setBloqueTouchEvent(boolean b) { }
			public WDFenetre getFenetreMere() { return null; }
			public boolean isFenetre() { return true; }
			public void prendreFocus() { }
		};
	}

	@Test
	public void leFocusPasseAuChampNavigableSuivant() {
		FocusNavigator nav = FocusNavigator.getInstance();
		// component is set directly on the singleton, so whatever a test leaves there is seen by
		// the next user of getInstance.
		nav.component = fenetre(champ("SAI_2"));
		assertTrue(nav.focusNext());
		assertEquals("SAI_2", m_focus.toString());
		nav.component = fenetre(null);
		// When there is no next field, focusNext returns false and nothing is appended to m_focus.
		assertFalse(nav.focusNext());
		nav.component = null;
		assertFalse(nav.focusNext());
	}
}
