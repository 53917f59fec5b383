/*
 * Measures when the scheduled show_banner follows banner_loaded, first at the default rate and
 * then at a rate set on the bus. It also checks that an activity pause cancels the pending
 * refresh.
 */
package com.ad.wrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The next show_banner comes the refresh rate after banner_shown; a pause cancels it. */
public class RefreshTest extends BannerTestBase {
    private static final String SCHEDULED = "show_banner@Banner@Scheduled";

    @Test
    public void refreshAfterRateUnlessPaused() {
        record("show_banner");
        HostActivity activity = start().get();
        Rx.publish("ad_enabled", "Test");
        Rx.publish("banner_init", "Sdk");
        idle();
        Rx.publish("banner_loaded", "Sdk", view(activity, 320, 50));

        // The default rate is 5000 ms: nothing has come at 4999 ms, and the scheduled show_banner
        // comes at 5000 ms.
        advance(4999);
        assertFalse(events.contains(SCHEDULED));
        advance(1);
        assertEquals(SCHEDULED, events.get(events.size() - 1));

        // A single datum, so the rate is stored under value. It applies from the next
        // banner_loaded on.
        Rx.publish("set_banner_refresh_rate", "Test", 8000);
        Rx.publish("banner_loaded", "Sdk", view(activity, 320, 50));
        events.clear();
        advance(7999);
        assertFalse(events.contains(SCHEDULED));
        advance(1);
        assertEquals(SCHEDULED, events.get(events.size() - 1));

        Rx.publish("banner_loaded", "Sdk", view(activity, 320, 50));
        // Pausing after a load cancels the pending refresh, so a full 8000 ms passes without it.
        Rx.publish("activity_on_pause", "Test", activity);
        events.clear();
        advance(8000);
        assertFalse(events.contains(SCHEDULED));
    }
}
