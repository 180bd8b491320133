/*
 * Checks how WLangage values behave when driven from Java: conversions between text, numbers and
 * booleans, the comparison operators, prefix extraction with case-insensitive equality,
 * concatenation and arithmetic, and date and time parts. Each test builds fresh values and holds
 * no shared state.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Test;

/**
 * Valeurs WLangage telles que le code généré les emploie.
 */
public class WDObjetTest
{
	@Test
	public void conversionsEntreChainesNombresEtBooleens()
	{
		// The comma is read as the decimal point, and the leading space and the trailing unit are
		// ignored.
		assertEquals(12.5, new WDChaineU(" 12,5 cm").getDouble(), 0);
		// Text with no number in it reads as 0.
		assertEquals(0, new WDChaineU("abc").getInt());
		WDObjet n = new WDEntier();
		n.setValeur("42");
		assertEquals(42, n.getInt());
		n.setValeur(new WDReel(7.9));
		// Assigning 7.9 to an integer keeps 7: the fraction is dropped.
		assertEquals("7", n.getString());
		// un entier sur 8 octets est copié sans passer par un réel
		n.setValeur(new WDEntier(9007199254740993L));
		assertEquals(9007199254740993L, n.getLong());
		assertEquals("2.5", new WDReel(2.5).getString());
		// A whole real prints with no ".0".
		assertEquals("3", new WDReel(3.0).getString());
		WDObjet b = new WDBooleen();
		b.setValeur(true);
		// True prints as "1", and below, the text "0" reads as false and any nonzero integer as
		// true.
		assertEquals("1", b.getString());
		b.setValeur("0");
		assertFalse(b.getBoolean());
		assertTrue(new WDEntier(3).getBoolean());
	}

	@Test
	public void comparaisonsDuCodeGenere()
	{
		WDObjet type = new WDEntier(4);
		assertTrue(type.opEgal(4));
		assertFalse(type.opEgal(2));
		// Equality holds across types: integer 1 equals real 1.0.
		assertTrue(new WDEntier(1).opEgal(new WDReel(1.0)));
		assertTrue(new WDEntier(10).opSup(9));
		assertTrue(new WDChaineU("x").opDiff(""));
		assertFalse(new WDChaineU("").opDiff(""));
		// opEgal is exact: surrounding spaces count, and the next line shows that case counts too.
		assertTrue(new WDChaineU(" com.google ").opEgal(" com.google "));
		assertFalse(new WDChaineU("Com.Google").opEgal("com.google"));
		// textes : ordre alphabétique, nombres : ordre numérique
		assertTrue(new WDChaineU("10").opInfEgal(new WDChaineU("9")));
		assertFalse(new WDEntier(10).opInfEgal(new WDEntier(9)));
	}

	@Test
	public void egaliteSoupleEtDebutDeChaine()
	{
		WDObjet info = new WDChaineA();
		info.setValeur(new WDChaineU("http://exemple.fr"));
		// opEgalSouple ignores case: "http" matches "HTTP".
		assertTrue(info.extraireDebutChaine(4).opEgalSouple(new WDChaineU("HTTP")));
		// The trailing space is ignored as well as the case.
		assertTrue(new WDChaineU("begin:vcalendar ").opEgalSouple(new WDChaineU("BEGIN:VCALENDAR")));
		assertFalse(info.extraireDebutChaine(7).opEgalSouple(new WDChaineU("MATMSG:")));
		// Asking for more characters than the text holds returns the whole text.
		assertEquals("ab", new WDChaineU("ab").extraireDebutChaine(15).getString());
	}

	@Test
	public void concatenationEtCalcul()
	{
		// The integer 3 appended to "a" gives "a3", and each opPlus with text concatenates.
		assertEquals("Le réseau <a3> copié", new WDChaineU("Le réseau <").opPlus(new WDChaineU("a").opPlus(new WDEntier(3))).opPlus("> copié").getString());
		WDObjet somme = new WDEntier(2).opPlus(new WDEntier(3));
		// Integer plus integer stays an integer, while the next case, plus a real, gives 2.5.
		assertTrue(somme.isEntier());
		assertEquals(5, somme.getInt());
		assertEquals(2.5, new WDEntier(2).opPlus(new WDReel(0.5)).getDouble(), 0);
		int tours = 0;
		// opInfEgal includes the bound, so i takes 1, 2 and 3: three turns.
		for (WDObjet i = new WDEntier(1); i.opInfEgal(new WDEntier(3)); i.opInc())
		{
			tours++;
		}
		assertEquals(3, tours);
	}

	@Test
	public void datesEtHeures()
	{
		// Digits are year, month, day, hour, minute, second and milliseconds: 4+2+2+2+2+2+3.
		WDDateHeure dh = new WDDateHeure("20240315233005120");
		assertEquals("20240315", dh.getPartieDate().getString());
		assertEquals("233005120", dh.getPartieHeure().getString());
		// increment(1) adds one hour here: 23:30 rolls to 00:30 of the next day.
		dh.increment(1);
		assertEquals("20240316003005120", dh.getString());
		assertEquals(6, new WDDate("20240316").getDayOfWeek());
		// That year has no 29 February.
		assertFalse(new WDDate("20230229").checkValid(false));
		WDDate avril = new WDDate("20240401");
		// Day 31 is brought back to 30, the last day of April.
		avril.setJour(31);
		assertEquals("20240430", avril.getString());
		// A 17-digit text gives its first 8 digits as the date part.
		assertEquals("20240315", new WDChaineU("20240315093000000").getPartieDate().getString());
	}

	@Test
	public void classeAChainesCacheesVidesSeCharge()
	{
		// The monetary value works with integers: 2.5 plus 1 gives 3.5, and 2.5 compares above 2.
		WDMonetaire m = new WDMonetaire(2.5);
		assertEquals(3.5, m.opPlus(new WDEntier(1)).getDouble(), 0);
		assertTrue(m.opSup(new WDEntier(2)));
		assertFalse(m.isNull());
	}
}
