/*
 * Loads a 640x98 banner into a started module and checks the container the cross gets: a visible
 * ImageView with a drawable, at the container's top-right. It then checks what a click on the
 * cross does and how a configuration change rebuilds the cross.
 */
package com.ad.wrapper;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ssd.events.Event;
import com.ssd.utils.Substrate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

/** The cross sits beside the banner, a click opens the offer, a config change rebuilds it. */
public class CrossTest extends BannerTestBase {
    @Test
    public void crossBesideBannerClickAndRebuild() {
        record("cross_clicked");
        HostActivity activity = startEnabled();
        Rx.publish("banner_loaded", "Sdk", view(activity, 640, 98));

        Substrate substrate = substrate(activity);
        RelativeLayout container = (RelativeLayout) substrate.getChildAt(1);
        ImageView cross = (ImageView) container.getChildAt(0);
        assertNotNull(cross.getDrawable());
        assertEquals(View.VISIBLE, cross.getVisibility());
        RelativeLayout.LayoutParams crossParams = (RelativeLayout.LayoutParams) cross.getLayoutParams();
        // The cross is 42 px wide. The container adds 42 px to the width and 21 px to the height,
        // giving 640 + 42 = 682 by 98 + 21 = 119.
        assertEquals(42, crossParams.width);
        assertNotEquals(0, crossParams.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertNotEquals(0, crossParams.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(640 + 42, container.getLayoutParams().width);
        assertEquals(98 + 21, container.getLayoutParams().height);

        cross.performClick();
        // The click publishes cross_clicked from Banner and counts one inner in-app request in
        // Event.
        assertEquals("[cross_clicked@Banner]", events.toString());
        assertEquals(1, Event.innerInAppRequests());

        // After a configuration change on the application, the cross sits in a new container,
        // which is itself a child of the same substrate.
        RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
        assertNotSame(container, cross.getParent());
        assertEquals(substrate, ((View) cross.getParent()).getParent());
    }
}
