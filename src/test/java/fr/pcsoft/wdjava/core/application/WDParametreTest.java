/*
 * Checks that WLangage errors surface as WDErreur with a telling message: a class-typed parameter
 * that gets another class, a property a string lacks, and division by zero. erreurAttendue runs
 * the failing call and matches a fragment of the message, so each case passes only if the right
 * error is raised.
 */
package fr.pcsoft.wdjava.core.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreur;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Les erreurs WLangage passent par le journal Android : Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class WDParametreTest
{
	/**
	 * fail throws AssertionError, not WDErreur, so it is not caught below and the test fails when
	 * r raises nothing. Any other exception type escapes unchanged.
	 */
	private static void erreurAttendue(Runnable r, String extrait)
	{
		try
		{
			r.run();
			fail("erreur attendue");
		}
		catch (WDErreur e)
		{
			if (!e.getMessage().contains(extrait))
			{
				fail(e.getMessage());
			}
		}
	}

	@Test
	public void traiterParametreClasseRefuseUneAutreClasse()
	{
		final WDObjet entier = new WDInstance(new WDEntier(3));
		// An instance that already holds a WDEntier is returned as the very same object, with no
		// copy.
		assertSame(entier, WDParametre.traiterParametreClasse(entier, 1, true, WDEntier.class, 111));
		erreurAttendue(new Runnable()
		{
			public void run()
			{
				// A WDChaineU is refused for a WDEntier parameter; the message names the parameter
				// by its number, 2.
				WDParametre.traiterParametreClasse(new WDChaineU("x"), 2, true, WDEntier.class, 111);
			}
		}, "n°2");
	}

	@Test
	public void erreursDesValeursSimples()
	{
		erreurAttendue(new Runnable()
		{
			public void run()
			{
				// A plain string has no PROP_CONTENU, and the error names that property.
				new WDChaineU("x").getProp(EWDPropriete.PROP_CONTENU);
			}
		}, "PROP_CONTENU");
		erreurAttendue(new Runnable()
		{
			public void run()
			{
				// Division by a zero real raises an error whose message contains "Division".
				new WDEntier(1).opDiv(new WDReel(0));
			}
		}, "Division");
		// Integer by integer does not truncate: 1 / 2 gives 0.5.
		assertEquals(0.5, new WDEntier(1).opDiv(new WDEntier(2)).getDouble(), 0);
	}
}
