/*
 * Robolectric test of when banners are asked for. Nothing is recorded while the activity is only
 * resumed. Events appear once its window becomes visible, and again, tagged Pause|Resume, after a
 * pause and resume.
 */
package com.ad.wrapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** Window attached, or the paused activity resumed, leads to show_banner and banner_load. */
public class ShowTest extends BannerTestBase {
    @Test
    public void attachAndResumeShowAndLoad() {
        record("show_banner", "banner_load");
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).create();
        Rx.publish("ad_enabled", "Test");
        controller.start().resume();
        idle();
        // Ads are enabled and the activity is resumed, yet with no visible window nothing is
        // recorded.
        assertEquals("[]", events.toString());

        controller.visible();
        idle();
        assertEquals("[show_banner@Banner@OnAttached, banner_load@Banner]", events.toString());
        // The load request carries the host activity itself under the key Activity.
        assertSame(controller.get(), last.get("banner_load").get("Activity"));

        // share() delivers as fast as its slowest subscriber: the no-SDK fallback, waiting 5 s
        // for its first show_banner, holds the later ones until then.
        advance(5000);
        // Clearing here lets the next assertion see only what the pause and resume produce.
        events.clear();
        controller.pause().resume();
        advance(500);
        assertEquals("[show_banner@Banner@Pause|Resume, banner_load@Banner]", events.toString());
    }
}
