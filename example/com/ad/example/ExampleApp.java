/*
 * Counts banner_shown events through Rx subscriptions that print each banner dimension and
 * publisher, then pumps the main looper until the count or a deadline is reached. Afterwards it
 * walks the window's view tree for the first TextView reading "Ad" and reports its layout size,
 * visibility and RelativeLayout alignment rules.
 */
package com.ad.example;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ad.wrapper.Rx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs ExampleActivity under Robolectric, in real time, until two banners have been shown, and
 * prints what the user would see.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {
    @Test
    public void run() throws InterruptedException {
        AtomicInteger shown = new AtomicInteger();
        // The subscriptions come before the activity is built, so events published during its
        // setup already have a listener.
        Rx.subscribe("banner_width", Integer.class).subscribe(w -> System.out.println("banner_width: " + w + " dp"));
        Rx.subscribe("banner_height", Integer.class).subscribe(h -> System.out.println("banner_height: " + h + " dp"));
        Rx.subscribePublisher("banner_shown").subscribe(publisher ->
                System.out.println("banner_shown #" + shown.incrementAndGet() + " from " + publisher));

        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Each pass runs queued main-thread work, then sleeps, so delays measured in real time can
        // elapse; the loop ends at two banner_shown events or after 30000 ms, whichever comes
        // first.
        for (long end = System.currentTimeMillis() + 30000; shown.get() < 2 && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }

        // A missing banner ends the test quietly rather than failing it.
        View banner = find(activity.getWindow().getDecorView(), "Ad");
        if (banner == null) {
            System.out.println("no banner in the activity");
            return;
        }
        // The cast assumes the banner's parent is a RelativeLayout; getRules holds a nonzero entry
        // for each alignment applied to the view.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        int[] rules = params.getRules();
        System.out.println("banner view: " + params.width + "x" + params.height + " px, "
                + (banner.getVisibility() == View.VISIBLE ? "visible" : "hidden")
                + (rules[RelativeLayout.CENTER_HORIZONTAL] != 0 ? ", centred horizontally" : "")
                + (rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? ", at the left" : "")
                + (rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0 ? ", at the right" : "")
                + (rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? ", at the top" : "")
                + (rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? ", at the bottom" : "")
                + (rules[RelativeLayout.CENTER_VERTICAL] != 0 ? ", centred vertically" : ""));
    }

    /**
     * Depth-first in child order, returning the first match, so a second "Ad" view further on is
     * ignored, and null when no view matches.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
