/*
 * A RelativeLayout that holds banner views. The two enums turn configured position strings into a
 * side or the centre, and addView turns them into RelativeLayout alignment rules while keeping the
 * view's own size. Views added without parameters fill the container.
 */
package com.ssd.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Locale;

/**
 * The banner's container: places each view at a horizontal and a vertical position.
 */
public class Substrate extends RelativeLayout {
    public enum HPosition {
        LEFT, CENTER, RIGHT;

        /**
         * Reads "left", "center" or "right" in any case; anything else is CENTER.
         */
        public static HPosition detectPosition(String position) {
            for (HPosition value : values()) {
                // Matching uses toString, that is the lowercase name, so "Left" and "LEFT" both
                // match. A null position matches nothing, because equalsIgnoreCase returns false
                // for null.
                if (value.toString().equalsIgnoreCase(position)) return value;
            }
            return CENTER;
        }

        @Override
        public String toString() {
            return name().toLowerCase(Locale.US);
        }
    }

    public enum VPosition {
        TOP, CENTER, BOTTOM;

        /**
         * Reads "top", "center" or "bottom" in any case; anything else is BOTTOM.
         */
        public static VPosition detectPosition(String position) {
            for (VPosition value : values()) {
                if (value.toString().equalsIgnoreCase(position)) return value;
            }
            // The default here is BOTTOM, unlike HPosition's CENTER. DisplayTest expects a banner
            // with no configured position to get CENTER_HORIZONTAL and ALIGN_PARENT_BOTTOM.
            return BOTTOM;
        }

        @Override
        public String toString() {
            return name().toLowerCase(Locale.US);
        }
    }

    public Substrate(Context context) {
        super(context);
    }

    /**
     * Adds the view with its own width and height (wrap content when it has none), aligned by
     * the two positions.
     */
    public void addView(View view, HPosition h, VPosition v) {
        // Only width and height carry over from the view's existing parameters. A fresh
        // RelativeLayout.LayoutParams is built, so any earlier margins or rules are dropped.
        ViewGroup.LayoutParams own = view.getLayoutParams();
        LayoutParams params = own == null
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(own.width, own.height);
        // Anything other than LEFT or RIGHT, null included, centres the view horizontally.
        params.addRule(h == HPosition.LEFT ? ALIGN_PARENT_LEFT : h == HPosition.RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        // A null v centres the view vertically here, whereas VPosition.detectPosition defaults to
        // BOTTOM.
        params.addRule(v == VPosition.TOP ? ALIGN_PARENT_TOP : v == VPosition.BOTTOM ? ALIGN_PARENT_BOTTOM : CENTER_VERTICAL);
        // This stores params on the view, so tests can read the rules back through
        // view.getLayoutParams().
        addView(view, params);
    }

    /**
     * Fills the parent.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // ViewGroup uses this when a child is added without LayoutParams of its own.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
