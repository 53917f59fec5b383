/*
 * Starts the activity, then publishes ad_enabled and ad_disabled. It checks that banner_visible is
 * true and banner_enable is recorded after enabling, and that banner_disable is recorded after
 * disabling.
 */
package com.ad.wrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** banner_visible from the config (config_scheme.txt here), switched by the ad status. */
public class VisibilityTest extends BannerTestBase {
    @Test
    public void configVisibilityCombinedWithAdStatus() {
        record("banner_visible", "banner_enable", "banner_disable");
        start();
        // Startup events are dropped so the contains checks only match what the status changes
        // produce.
        events.clear();

        Rx.publish("ad_enabled", "Test");
        idle();
        assertEquals(true, last.get("banner_visible").get("value"));
        assertTrue(events.contains("banner_enable@Banner"));

        Rx.publish("ad_disabled", "Test");
        idle();
        assertTrue(events.contains("banner_disable@Banner"));
    }
}
