/*
 * Gives the module an ad_sdk_config.txt that lists HostActivity as included, with a right/top
 * position, and ExcludedActivity as excluded. It then checks where the banner goes and which
 * events follow. The asset is set before startEnabled, so it is in place when the module starts.
 */
package com.ad.wrapper;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The ad SDK config: an included class's banner_position, an excluded class's hidden banner. */
public class ClassesRuleTest extends BannerTestBase {
    /**
     * Starts the module as HostActivity does, but under a different class name.
     */
    public static class ExcludedActivity extends HostActivity {
    }

    @Test
    public void includedClassPositionAndExcludedClass() {
        asset("ad_sdk_config.txt", "{\"included_classes\": [{\"name\": \"" + HostActivity.class.getName()
                + "\", \"banner_position\": {\"x\": \"right\", \"y\": \"top\"}}],"
                + " \"excluded_classes\": [{\"name\": \"" + ExcludedActivity.class.getName() + "\"}]}");
        record("show_banner", "banner_visible");
        HostActivity activity = startEnabled();
        View banner = view(activity, 320, 50);
        Rx.publish("banner_loaded", "Sdk", banner);
        // getRules returns an array indexed by rule verb, and a nonzero entry means the rule is
        // set.
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertNotEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertNotEquals(0, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        // The publisher recorded here is "Banner@Visible", so the expected string carries two @
        // signs.
        assertTrue(events.contains("show_banner@Banner@Visible"));

        events.clear();
        // A second activity in the same test; events are cleared first so that only its own events
        // are checked.
        Robolectric.buildActivity(ExcludedActivity.class).setup();
        idle();
        assertTrue(events.contains("banner_visible@Banner@ExcludedClass"));
        // Checking toString rules out show_banner from any publisher, whatever its suffix.
        assertFalse(events.toString().contains("show_banner"));
    }
}
