/*
 * Checks Network.isNetwork under Robolectric: true with the default active network, false once the
 * ConnectivityManager shadow reports none.
 */
package com.tv.mars.relaxingnature.shared.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The test hosts file resolves www.google.com. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @Test
    public void networkNeedsAConnectionAndDns() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new Network().isNetwork(context));

        // A null active network info stands for having no connection at all.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(new Network().isNetwork(context));
    }
}
