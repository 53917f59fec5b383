/*
 * Writes a unity project config with a left/top position and starts the activity. After ads are
 * enabled, it checks through Robolectric's application shadow that the latest popup shows a
 * Substrate at gravity LEFT|TOP. It then checks that a pause dismisses the popup.
 */
package com.ad.wrapper;

import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ssd.utils.Substrate;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In unity projects the substrate sits in a popup shown at its gravity. */
public class UnityTest extends BannerTestBase {
    @Test
    public void popupShownAtGravityAndDismissedOnPause() {
        asset("am_project.txt", "{\"project_type\": \"unity\", \"banner_position\": {\"x\": \"left\", \"y\": \"top\"}}");
        ActivityController<HostActivity> controller = start();
        // In this mode the substrate is not placed in the activity's own views; it only appears in
        // the popup.
        assertNull(substrate(controller.get()));
        Rx.publish("ad_enabled", "Test");
        idle();

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView() instanceof Substrate);
        // The popup's gravity lives on its root view's WindowManager.LayoutParams, which are set
        // when the popup is shown.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        assertEquals(Gravity.LEFT | Gravity.TOP, params.gravity);

        controller.pause();
        idle();
        assertFalse(popup.isShowing());
    }
}
