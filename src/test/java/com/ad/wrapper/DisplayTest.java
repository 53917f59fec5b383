/*
 * Loads a 640x100 banner into a started module with no configured position and checks that it is
 * placed, sized and announced, then hidden by the next load.
 */
package com.ad.wrapper;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

/** A loaded banner goes into the substrate at the configured position and is announced. */
public class DisplayTest extends BannerTestBase {
    @Test
    public void loadedBannerIsPlacedSizedAndAnnounced() {
        record("banner_height", "banner_width", "banner_shown");
        HostActivity activity = startEnabled();

        View banner = view(activity, 640, 100);
        Rx.publish("banner_loaded", "Sdk", banner);
        idle();

        assertSame(substrate(activity), banner.getParent());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(640, params.width);
        // No position is configured, so the defaults apply: centred horizontally, at the bottom.
        assertNotEquals(0, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertNotEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(100, last.get("banner_height").get("value"));
        assertEquals(640, last.get("banner_width").get("value"));
        // banner_shown is the last event. It comes from Sdk, carries Sdk as its promo_id and
        // banner as its ad_type.
        assertEquals("banner_shown@Sdk", events.get(events.size() - 1));
        assertEquals("Sdk", last.get("banner_shown").get("promo_id"));
        assertEquals("banner", last.get("banner_shown").get("ad_type"));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A new banner_load hides the banner currently shown.
        Rx.publish("banner_load", "Test");
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
