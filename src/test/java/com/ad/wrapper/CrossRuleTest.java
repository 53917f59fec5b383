/*
 * Configures am_project.txt with enable_cross, no extra cross row and a right/top position. It
 * then checks that the cross appears only after enable_cross and stays invisible when the banner
 * and cross together are too wide for the screen.
 */
package com.ad.wrapper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ssd.utils.Substrate;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The cross when the config allows it (it waits for enable_cross), for a banner at right/top,
 * without the extra cross row (default_close_button_position false).
 */
public class CrossRuleTest extends BannerTestBase {
    @Test
    public void crossWaitsForEnableCrossAndHidesWhenTooWide() {
        asset("am_project.txt", "{\"enable_cross\": true, \"default_close_button_position\": false,"
                + " \"banner_position\": {\"x\": \"right\", \"y\": \"top\"}}");
        HostActivity activity = startEnabled();
        // A 300x49 banner plus the 21 px cross gives 321 px, wider than the 320 px screen, so the
        // cross ends up invisible.
        Rx.publish("banner_loaded", "Sdk", view(activity, 300, 49));
        Substrate substrate = substrate(activity);
        // Before enable_cross the substrate holds only the banner.
        assertEquals(1, substrate.getChildCount());

        Rx.publish("enable_cross", "Sdk");
        // After enable_cross, a second child of the substrate holds the cross.
        RelativeLayout container = (RelativeLayout) substrate.getChildAt(1);
        ImageView cross = (ImageView) container.getChildAt(0);
        int[] rules = ((RelativeLayout.LayoutParams) cross.getLayoutParams()).getRules();
        // With the banner at right/top, the cross sits at the bottom-left of its container.
        assertNotEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertNotEquals(0, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        // The container is as wide as the banner plus the cross. It is only as tall as the banner,
        // since default_close_button_position is false.
        assertEquals(300 + 21, container.getLayoutParams().width);
        assertEquals(49, container.getLayoutParams().height);
        // Banner and cross are not narrower than the 320 px screen.
        assertEquals(View.INVISIBLE, cross.getVisibility());
    }
}
