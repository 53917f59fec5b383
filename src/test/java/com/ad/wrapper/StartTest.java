/*
 * Starts the first HostActivity and checks the recorded banner type and size values, then that
 * BannerTestBase's substrate lookup finds the container in that activity.
 */
package com.ad.wrapper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The start builds the container in the activity and publishes the banner's size. */
public class StartTest extends BannerTestBase {
    @Test
    public void firstActivitySizesBannerAndBuildsSubstrateInContent() {
        record("is_standard_banner_type", "banner_height", "banner_width");
        HostActivity activity = start().get();

        assertEquals(true, last.get("is_standard_banner_type").get("value"));
        assertEquals(50, last.get("banner_height").get("value"));
        assertEquals(320, last.get("banner_width").get("value"));
        assertNotNull(substrate(activity));
    }
}
