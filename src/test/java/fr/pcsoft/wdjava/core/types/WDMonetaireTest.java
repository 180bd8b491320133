package fr.pcsoft.wdjava.core.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.erreur.WDErreur;

@RunWith(RobolectricTestRunner.class)
public class WDMonetaireTest {
	private static WDMonetaire m(String s) {
		return new WDMonetaire(s);
	}

	@Test
	public void arithmetic() {
		assertEquals("13.25", m("12.50").opPlus(m("0.75")).getString());
		assertEquals("37.5", m("12.50").opMult(new WDEntier(3)).getString());
		assertEquals("-0.25", m("0.50").opMoins(m("0.75")).getString());
		assertEquals("2", m("7").opMod(new WDEntier(5)).getString());
		assertEquals("12.5a", m("12.5").opPlus(new WDChaine("a")).getString()); // text is appended
		// increment and decrement by one (they used to parse an empty text)
		assertEquals("1.5", m("0.5").opInc().getString());
		assertEquals("-0.5", m("0.5").opDec().getString());
	}

	// A divisor between -1 and 1 is accepted; only zero is refused.
	@Test
	public void divisionBySmallNumbersAndZero() {
		assertEquals("25", m("12.5").opDiv(new WDReel(0.5)).getString());
		assertEquals("-50", m("12.5").opDiv(new WDReel(-0.25)).getString());
		assertEquals("2.5", m("5").opDiv(m("2")).getString());
		for (WDVariableBase zero : new WDVariableBase[]{new WDEntier(0), new WDReel(0.0), m("0")}) {
			try {
				m("1").opDiv(zero);
				fail(zero.getString());
			} catch (WDErreur expected) {
			}
		}
	}

	@Test
	public void comparison() {
		assertTrue(m("1.10").opEgal(m("1.1")));
		assertTrue(m("2").opEgal(new WDEntier(2)));
		assertTrue(m("0.1").opEgal(new WDReel(0.1)));
		assertTrue(m("0.3").opEgal(new WDReel(0.1 + 0.2)));
		assertFalse(m("0.3").opDiff(new WDReel(0.1 + 0.2))); // a real is compared as nearly equal both ways
		assertTrue(m("1").opInf(m("1.01")));
		assertFalse(m("1").opSup(new WDEntier(1)));
		assertTrue(m("1").opSupEgal(new WDEntier(1)));
		assertTrue(m("3").opDiff(m("3.5")));
		assertTrue(new WDMonetaire().isNull());
		assertTrue(m("1.5").opEgal(new WDChaine("1.5"))); // compared as text
	}

	// getString used to loop until it failed: trailing zeros and a bare point are dropped.
	@Test
	public void text() {
		assertEquals("12.3", m("12.300").getString());
		assertEquals("100", m("100.00").getString());
		assertEquals("0", m("0.000").getString());
		assertEquals("0", new WDMonetaire().getString());
		assertEquals("-0.000001", m("-0.000001").getString());
		assertEquals("0.333333", m("1").opDiv(m("3")).getString());
	}
}
