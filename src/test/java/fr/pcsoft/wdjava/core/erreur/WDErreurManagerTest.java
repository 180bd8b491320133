package fr.pcsoft.wdjava.core.erreur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.pcsoft.wdjava.core.WDObjet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WDErreurManagerTest
{
	@Test
	public void signalerInterromptReporterContinue()
	{
		WDErreurManager.reportError("non fatale");
		WDErreurManager.reportException(new IllegalStateException("trace"));
		try
		{
			WDErreurManager.signalError("fatale");
			fail("erreur attendue");
		}
		catch (WDErreur e)
		{
			assertEquals("fatale", e.getMessage());
		}
	}

	@Test
	public void erreurDetecteeEtMessage()
	{
		WDErreurManager.setErreurDetectee(new WDErreur("échec"));
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertEquals("échec", WDErreurManager.getMessageErreur());
		WDErreurManager.razErreurDetectee();
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		assertEquals("", WDErreurManager.getMessageErreur());
	}
}
