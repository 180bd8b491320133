/*
 * Checks WDTableauSimple with string elements: access counted from 1, assignment that copies the
 * elements, and the FOR EACH loop built by WDParcoursFactory. The CHAINES allocator supplies a
 * WDChaineU for each slot, and tableau fills a new array of the right size. The loop test ends
 * each loop with finParcours, and shows a plain variable receiving the current value and a
 * variable made from the array pointing at the element itself.
 */
package fr.pcsoft.wdjava.core.types.collection.tableau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;

public class WDTableauSimpleTest
{
	/**
	 * Allocator that creates each element as an empty WDChaineU.
	 */
	private static final IWDAllocateur CHAINES = new IWDAllocateur()
	{
		public WDObjet creerInstance()
		{
			return new WDChaineU();
		}

		public Class getClasseWD()
		{
			return WDChaineU.class;
		}

		public int getTypeWL()
		{
			return 16;
		}

		public boolean isDynamique()
		{
			return false;
		}
	};

	private static WDTableauSimple tableau(String... valeurs)
	{
		WDTableauSimple t = new WDTableauSimple(new int[] { valeurs.length }, CHAINES);
		for (int i = 0; i < valeurs.length; i++)
		{
			// Index i + 1 because the array counts its elements from 1.
			t.get(i + 1).setValeur(valeurs[i]);
		}
		return t;
	}

	@Test
	public void accesDe1AOccurrenceEtAffectationParCopie()
	{
		WDTableauSimple source = tableau("a", "b", "c");
		assertEquals("a", source.get(1).getString());
		assertEquals("c", source.get(new WDEntier(3)).getString());
		// Starts with zero elements; setValeur then copies them from source.
		WDObjet copie = new WDTableauSimple(new int[] { 0 }, CHAINES);
		copie.setValeur(source);
		assertEquals(3, copie.getOccurrence().getInt());
		source.get(1).setValeur("modifié");
		source.add(new WDChaineU("d"));
		// The copy keeps "a" and 3 elements: neither the change to source nor its added "d"
		// reaches it.
		assertEquals("a", copie.get(1).getString());
		assertEquals(3, copie.getOccurrence().getInt());
		assertEquals("d", source.get(4).getString());
	}

	@Test
	public void pourToutParcourtLesElements()
	{
		WDTableauSimple t = tableau("un", "deux", "trois");
		StringBuilder vus = new StringBuilder();
		WDObjet element = new WDChaineU();
		IWDParcours parcours = WDParcoursFactory.pourTout(t, element, null, null, null, 0, 2);
		try
		{
			while (parcours.testParcours())
			{
				vus.append(parcours.getVariableParcours().getString()).append(';');
				// element is the loop variable, so it holds the current value; breaking on "deux"
				// leaves "trois" unvisited.
				if (element.opEgal("deux"))
				{
					break;
				}
			}
		}
		finally
		{
			// In finally, so the loop is ended even when it is left by break.
			parcours.finParcours();
		}
		assertEquals("un;deux;", vus.toString());
		assertEquals("deux", element.getString());

		// variable créée depuis le tableau : elle désigne l'élément ; parcours depuis la fin
		WDObjet ref = WDParcoursFactory.creerVariableParcours(t);
		parcours = WDParcoursFactory.pourTout(t, ref, null, null, null, 1, 2);
		assertEquals(true, parcours.testParcours());
		// The first step from the end gives the third element, and the variable holds that element
		// itself, not a copy.
		assertSame(t.get(3), parcours.getVariableParcours().getValeur());
		parcours.finParcours();
	}
}
