/*
 * Drives the failure paths with banner_init received and then one banner_load, and checks which
 * fallback event comes from Banner@Fail as time passes and availability changes.
 */
package com.ad.wrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The fallback's branches: 15 s after banner_load with no banner_loaded counts as a failure; with no
 * promo the fallback is show_banner 15 s later; with a hard promo only, the hard promo banner.
 */
public class FallbackRuleTest extends BannerTestBase {
    @Test
    public void loadTimeoutRetriesWithoutPromoAndFallsToHardPromo() {
        record("show_banner", "show_hard_promo_banner");
        start();
        Rx.publish("ad_enabled", "Test");
        Rx.publish("banner_init", "Sdk");
        idle();
        Rx.publish("banner_load", "Test");
        events.clear();

        // The first 15 s end the load wait with no banner_loaded, which counts as a failure, but
        // nothing is recorded yet.
        advance(15000);
        assertEquals("[]", events.toString());
        // With no promo available, the fallback show_banner comes 15 s after that.
        advance(15000);
        assertEquals("[show_banner@Banner@Fail]", events.toString());

        Rx.publish("promo_banner_available", "Test", true);
        Rx.publish("banner_failed", "Sdk");
        advance(5000);
        Rx.publish("promo_banner_available", "Test", false);
        Rx.publish("hard_promo_banner_available", "Test", true);
        events.clear();
        // With only a hard promo available, banner_failed leads at once, with no time advanced, to
        // show_hard_promo_banner.
        Rx.publish("banner_failed", "Sdk");
        assertEquals("[show_hard_promo_banner@Banner@Fail]", events.toString());
    }
}
