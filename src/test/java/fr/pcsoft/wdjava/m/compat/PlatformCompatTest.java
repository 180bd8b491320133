/*
 * Checks that PlatformCompat.getInstance returns a LollipopCompat when Robolectric runs at SDK 35,
 * and that a layer type set through it reads back unchanged, while the base class raises
 * ObjectException for getLayerType.
 */
package fr.pcsoft.wdjava.m.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.view.View;

import fr.pcsoft.wdjava.core.exception.ObjectException;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlatformCompatTest {
	@Test
	public void sdk35GetsTheNewestCompat() throws ObjectException {
		PlatformCompat compat = PlatformCompat.getInstance();
		assertTrue(compat instanceof LollipopCompat);
		View v = new View(RuntimeEnvironment.getApplication());
		compat.setLayerType(v, View.LAYER_TYPE_SOFTWARE);
		assertEquals(View.LAYER_TYPE_SOFTWARE, compat.getLayerType(v));
	}

	// Before the needed level, the base class says which Android version is missing.
	@Test
	public void baseClassRefusesWhatItCannotDo() {
		try {
			// ObjectException, not NullPointerException, is expected, so the base class refuses
			// before it touches the null view.
			new PlatformCompat().getLayerType(null);
			fail();
		} catch (ObjectException expected) {
		}
	}
}
