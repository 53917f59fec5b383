/*
 * Enables ads and loads a banner without any banner_init, then lets 15 s pass. The module then
 * empties and hides the substrate, publishes zero sizes and publishes banner_disable; a later
 * ad_enabled makes the substrate visible again.
 */
package com.ad.wrapper;

import android.view.View;

import com.ssd.utils.Substrate;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With no banner init 15 s after enabling the substrate goes; ad_enabled restores it. */
public class DisableTest extends BannerTestBase {
    @Test
    public void substrateRemovedWithoutInitAndRestored() {
        record("substrate_remove", "banner_height", "banner_width", "banner_disable");
        HostActivity activity = start().get();
        // The substrate is captured before enabling, so the same instance is checked after removal
        // and after restore.
        Substrate substrate = substrate(activity);
        Rx.publish("ad_enabled", "Test");
        idle();
        Rx.publish("banner_loaded", "Sdk", view(activity, 320, 50));
        // The events from loading are cleared, so the assertion sees only the timeout's events, in
        // order.
        events.clear();

        advance(15000);
        // banner_disable appears twice in this sequence, before and after the zero sizes.
        assertEquals("[substrate_remove@Banner, banner_disable@Banner, banner_height@Banner, banner_width@Banner, banner_disable@Banner]",
                events.toString());
        assertEquals(0, last.get("banner_height").get("value"));
        assertEquals(0, last.get("banner_width").get("value"));
        assertEquals(0, substrate.getChildCount());
        assertEquals(View.INVISIBLE, substrate.getVisibility());

        Rx.publish("ad_enabled", "Test");
        assertEquals(View.VISIBLE, substrate.getVisibility());
        assertTrue(events.contains("banner_disable@Banner"));
    }
}
