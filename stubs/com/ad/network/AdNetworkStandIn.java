/*
 * Stand-in for an outside banner ad SDK, which can't be had here. Once started, it answers each
 * banner_load on the bus, on the main thread as an ad SDK does: banner_init the first time, then
 * banner_loaded with a plain coloured view of the size Banner published last.
 */
package com.ad.network;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.wrapper.Banner;
import com.ad.wrapper.Rx;
import com.ssd.utils.Dips;

public class AdNetworkStandIn {
    public static final String PUBLISHER = "AdNetworkStandIn";

    private static int widthDp;
    private static int heightDp;
    private static boolean initialised;

    public static void start() {
        Handler main = new Handler(Looper.getMainLooper());
        Rx.subscribe("banner_width", Integer.class).subscribe(w -> widthDp = w);
        Rx.subscribe("banner_height", Integer.class).subscribe(h -> heightDp = h);
        Rx.subscribe(Banner.BANNER_LOAD)
                .subscribe(load -> main.post(() -> answer((Activity) load.get("Activity"))));
    }

    private static void answer(Activity activity) {
        if (!initialised) {
            initialised = true;
            Rx.publish("banner_init", PUBLISHER);
        }
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0x9E));
        banner.setLayoutParams(new ViewGroup.LayoutParams(
                Dips.dipsToIntPixels(widthDp, activity), Dips.dipsToIntPixels(heightDp, activity)));
        Rx.publish("banner_loaded", PUBLISHER, banner);
    }
}
