package fr.pcsoft.wdjava.thread;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.util.ProjetDeTest;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

@RunWith(RobolectricTestRunner.class)
public class ContextThreadTest {
	/**
	 * Signals that it has started, then blocks until interrupted, so closing the project has a
	 * live thread to stop.
	 */
	static class Travail extends ContextThread {
		final CountDownLatch demarre = new CountDownLatch(1);

		Travail() {
			setName("Travail");
		}

		@Override
		public void run() {
			// Counting down before the sleep lets the test close the project only once the thread
			// is running.
			demarre.countDown();
			try {
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				// asked to end
			}
			// Without this call, the listener, registry and context checks below would fail.
			super.run(); // end of the thread: listeners, registry, context
		}

		@Override
		public <T extends WDHF_Contexte> T getDatabase() {
			return null;
		}

		@Override
		public ThreadContext getParent() {
			return null;
		}
	}

	@Test
	public void threadAndItsContextEndWhenTheProjectCloses() throws Exception {
		ProjetDeTest projet = new ProjetDeTest();
		// ThreadRegistry registers this listener once, on the project that exists when it loads
		projet.ajouterEcouteurProjet(new ProjectCloseListener());
		Travail t = new Travail();
		WDContexte contexte = t.getContext().get(WDContexte.class);
		final boolean[] fini = {false};
		t.endListeners = new ArrayList<ThreadEndListener>();
		t.endListeners.add(new ThreadEndListener() {
			@Override
			public void onEnd() {
				fini[0] = true;
			}
		});
		// nothing in the project registers context threads: put this one in the registry by hand
		HashMap<String, ContextThread> threads = new HashMap<String, ContextThread>();
		threads.put("travail", t);
		// Replaces the registry's private static map by reflection; the change stays in place for
		// later tests in the same JVM.
		Field f = ThreadRegistry.class.getDeclaredField("threads");
		f.setAccessible(true);
		f.set(null, threads);
		t.start();
		t.demarre.await();

		projet.checkFinApplication(null); // no window open: the project closes
		t.join(5000); // stopAll holds the registry lock while it waits (3 s), the thread unregisters after

		// The 5 s join must outlast stopAll's 3 s wait, or the thread may still be alive here.
		assertFalse(t.isAlive());
		assertTrue(fini[0]);
		// The thread removes itself from the registry on its way out.
		assertTrue(threads.isEmpty());
		assertNotSame(contexte, t.getContext().get(WDContexte.class)); // the old context was released
	}
}
