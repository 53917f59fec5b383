/*
 * Detaches a view from the ViewGroup that holds it, so it can be added elsewhere; Android refuses
 * to add a view that still has a parent.
 */
package com.ssd.utils;

import android.view.View;
import android.view.ViewGroup;

public class Views {
    /**
     * Detaches the view from its parent; a null view or one without a parent is left as it is.
     */
    public static void removeFromParent(View view) {
        // The instanceof test also rejects a null parent.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
