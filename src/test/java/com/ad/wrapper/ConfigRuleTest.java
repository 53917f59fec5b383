/*
 * Checks that Banner.getDefaultCrossPositionFromAmProject reads default_close_button_position from
 * the assets as they stand at the moment of each call. Each call subscribes afresh and collects
 * what arrives.
 */
package com.ad.wrapper;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The project config: am_project.txt first, config_scheme.txt when it is missing or empty. */
public class ConfigRuleTest extends BannerTestBase {
    @Test
    public void amProjectThenConfigScheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals("[true]", crossPosition(activity));
        asset("am_project.txt", "{\"default_close_button_position\": false}");
        assertEquals("[false]", crossPosition(activity));
        // An empty am_project.txt counts as missing, so config_scheme.txt's true comes back.
        asset("am_project.txt", "");
        assertEquals("[true]", crossPosition(activity));
    }

    private String crossPosition(Activity activity) {
        List<Boolean> values = new ArrayList<>();
        Banner.getDefaultCrossPositionFromAmProject(activity).subscribe(values::add);
        // Values may arrive on the TestScheduler, which runs only when idle triggers it; without
        // this the list could stay empty.
        idle();
        return values.toString();
    }
}
