/*
 * Runs the module with ads enabled but no banner_init. It checks the promo events that stand in
 * for banners, and what happens once views arrive through banner_get and set_parent_view.
 */
package com.ad.wrapper;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Without a banner SDK, show_banner leads to promo banners until banner_get. */
public class NoSdkTest extends BannerTestBase {
    @Test
    public void promoUntilBannerGetThenOutsideViews() {
        record("show_promo_banner", "show_hard_promo_banner", "banner_reload");
        HostActivity activity = startEnabled();
        // 5 s after enabling, show_promo_banner comes from Banner@HasNotBannerSDK.
        advance(5000);
        assertEquals("[show_promo_banner@Banner@HasNotBannerSDK]", events.toString());

        Rx.publish("hard_promo_banner_available", "Test", true);
        Rx.publish("show_banner", "Test");
        // With a hard promo available, an outside show_banner leads to show_hard_promo_banner, the
        // second recorded event.
        assertEquals("show_hard_promo_banner@Banner@HasNotBannerSDK", events.get(1));

        View outside = view(activity, 320, 50);
        // After banner_get places this outside view in the substrate, show_banner produces no
        // promo events.
        Rx.publish("banner_get", "Sdk", outside);
        assertSame(substrate(activity), outside.getParent());
        events.clear();
        Rx.publish("show_banner", "Test");
        assertEquals("[]", events.toString());

        View parent = view(activity, 320, 50);
        // The data are pairs, banner and activity. banner_reload then carries the activity under
        // the key Activity.
        Rx.publish("set_parent_view", "Sdk", "banner", parent, "activity", activity);
        assertSame(substrate(activity), parent.getParent());
        assertEquals("[banner_reload@Banner]", events.toString());
        assertSame(activity, last.get("banner_reload").get("Activity"));
    }
}
