/*
 * Checks the banner size and type that Banner.makeUp publishes, across screen qualifiers. A fresh
 * activity is built for each qualifier so that its resources see the new configuration.
 */
package com.ad.wrapper;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The banner size: 320x50 on phones and on narrow or landscape tablets, else 728x90. */
public class BannerSizeRuleTest extends BannerTestBase {
    @Test
    public void sizeByDeviceWidthAndOrientation() {
        record("is_standard_banner_type", "banner_width", "banner_height");
        assertEquals("320x50 true", size());
        // A portrait tablet 600 dp wide still gets the standard size.
        RuntimeEnvironment.setQualifiers("sw600dp-w600dp-h960dp-port");
        assertEquals("320x50 true", size());
        // A landscape tablet 960 dp wide still gets the standard size.
        RuntimeEnvironment.setQualifiers("sw800dp-w960dp-h800dp-land");
        assertEquals("320x50 true", size());
        // Only the landscape tablet 1280 dp wide gets 728x90, with is_standard_banner_type false.
        RuntimeEnvironment.setQualifiers("sw800dp-w1280dp-h800dp-land");
        assertEquals("728x90 false", size());
    }

    private String size() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // calcBannerType runs before makeUp. The sizes are read from last with no idle in between,
        // so makeUp must have delivered them by the time it returns.
        Banner.calcBannerType(activity);
        Banner.makeUp(activity);
        return last.get("banner_width").get("value") + "x" + last.get("banner_height").get("value")
                + " " + last.get("is_standard_banner_type").get("value");
    }
}
