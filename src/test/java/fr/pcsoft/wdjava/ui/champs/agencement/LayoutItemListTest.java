/*
 * Checks how LayoutItemList chooses a layout for the screen size of its host, and that it reports
 * the choice through the host's onAgencementChanged callback. Each list gets an anonymous
 * LayoutHost that reports a fixed display size and records the layout and index it is told about.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Point;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choix de l'agencement qui convient à l'écran, et index invalide signalé. */
@RunWith(RobolectricTestRunner.class)
public class LayoutItemListTest {
	/**
	 * -2 stays unchanged when onAgencementChanged is never called, so an assert on it shows
	 * whether the callback ran.
	 */
	private int m_nouvelIndex = -2;
	private LayoutItem m_nouveau = null;

	private LayoutItemList liste(final int largeurEcran, final int hauteurEcran) throws Exception {
		LayoutItemList liste = new LayoutItemList();
		// The host is placed in the private owner field through reflection before any selection is
		// made.
		Field owner = LayoutItemList.class.getDeclaredField("owner");
		owner.setAccessible(true);
		owner.set(liste, new LayoutHost() {
			public String getName() { return "FEN_test"; }
			public int getAgencementComparisonFlags() { return 0; }
			public void onAgencementChanged(LayoutItem ancien, LayoutItem nouveau, int index) { m_nouveau = nouveau; m_nouvelIndex = index; }
			// The display size comes from the helper's arguments, so each test chooses the screen
			// the list compares against.
			public void getDisplaySize(Point p) { p.set(largeurEcran, hauteurEcran); }
		});
		return liste;
	}

	/**
	 * Only the type and the size are filled in; every other LayoutItem field keeps its default.
	 */
	private static LayoutItem agencement(int type, int largeur, int hauteur) {
		LayoutItem item = new LayoutItem();
		item.type = type;
		item.width = largeur;
		item.height = hauteur;
		return item;
	}

	@Test
	public void lAgencementDeLOrientationDeLEcranEstChoisi() throws Exception {
		// A 480 x 320 screen is wider than it is tall; the type 1 layout, at 460 x 300, has that
		// shape and is at index 1.
		LayoutItemList liste = liste(480, 320);
		liste.add(agencement(0, 300, 460));
		LayoutItem paysage = agencement(1, 460, 300);
		liste.add(paysage);
		liste.updateSelection();
		assertEquals(1, m_nouvelIndex);
		assertSame(paysage, m_nouveau);
		assertEquals(1, liste.getSelectedIndex());
	}

	/**
	 * When the list is empty, updateSelection throws WDErreur rather than selecting an index.
	 */
	@Test(expected = fr.pcsoft.wdjava.core.erreur.WDErreur.class)
	public void sansAgencementLIndexEstInvalide() throws Exception {
		liste(480, 320).updateSelection();
	}
}
