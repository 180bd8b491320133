/*
 * Checks under Robolectric that the app-name string and two drawables resolve through the
 * generated R class, using the application context.
 */
package com.welbevex.cica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolveThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("123 Cica", context.getString(R.string.app_name));
        assertNotNull(context.getDrawable(R.drawable.bourgeonnant_512_2));
        assertNotNull(context.getDrawable(R.drawable.qrcode2_34_selector));
    }
}
