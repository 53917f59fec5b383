/*
 * With ads enabled, banner_init received and a promo banner available, banner_failed leads at once
 * to show_promo_banner from Banner@Fail, with no time advanced.
 */
package com.ad.wrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A failed banner leads to the promo banner when one is available. */
public class FallbackTest extends BannerTestBase {
    @Test
    public void failedBannerFallsBackToPromo() {
        record("show_promo_banner");
        start();
        Rx.publish("ad_enabled", "Test");
        Rx.publish("banner_init", "Sdk");
        Rx.publish("promo_banner_available", "Test", true);
        idle();

        Rx.publish("banner_failed", "Sdk");
        assertEquals("[show_promo_banner@Banner@Fail]", events.toString());
    }
}
