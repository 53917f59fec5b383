/*
 * Stand-in for the in-app purchase offer of the host's billing service, which is not rebuilt here.
 * It only records and logs that the offer was asked for; it shows nothing and sells nothing.
 */
package com.ssd.events;

import com.ssd.utils.Logger;

public class Event {
    private static int innerInAppRequests = 0;

    public static void showInnerInApp() {
        innerInAppRequests++;
        Logger.i("Event", "in-app offer requested (stand-in: nothing is sold)");
    }

    /**
     * How many times the offer was asked for.
     */
    public static int innerInAppRequests() {
        return innerInAppRequests;
    }
}
