/*
 * Publishes a hard promo view from "inner" and a promo view from "promo", each with view and
 * promo_id keys. It checks that each view lands in the substrate and that banner_shown carries its
 * promo_id.
 */
package com.ad.wrapper;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Promo views: "inner" (hard promo) and "promo" publishers are shown under their promo_id. */
public class PromoRuleTest extends BannerTestBase {
    @Test
    public void promoBannersShownUnderTheirPromoId() {
        record("banner_shown");
        HostActivity activity = startEnabled();
        View hard = view(activity, 320, 50);
        Rx.publish("hard_promo_banner_loaded", "inner", "view", hard, "promo_id", "hard-1");
        assertSame(substrate(activity), hard.getParent());
        assertEquals("[banner_shown@inner]", events.toString());
        assertEquals("hard-1", last.get("banner_shown").get("promo_id"));

        // The promo view is published 5 s later and overwrites the recorded banner_shown with its
        // own promo_id.
        advance(5000);
        View promo = view(activity, 320, 50);
        Rx.publish("promo_banner_loaded", "promo", "view", promo, "promo_id", "promo-2");
        assertSame(substrate(activity), promo.getParent());
        assertEquals("promo-2", last.get("banner_shown").get("promo_id"));
    }
}
