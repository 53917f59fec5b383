/*
 * Tests Substrate on its own, with no activity. addView is given each position pair in turn and
 * its layout params are checked, and detectPosition is fed config strings.
 */
package com.ad.wrapper;

import android.widget.RelativeLayout;

import com.ssd.utils.Substrate;
import com.ssd.utils.Substrate.HPosition;
import com.ssd.utils.Substrate.VPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Substrate placement by position pair, and reading positions from the config's strings. */
@RunWith(RobolectricTestRunner.class)
public class SubstrateRuleTest {
    @Test
    public void addViewKeepsSizeAndAligns() {
        Substrate substrate = new Substrate(RuntimeEnvironment.getApplication());
        // Row i holds the two RelativeLayout verbs expected for HPosition.values()[i] with
        // VPosition.values()[i], so the test depends on the enums being declared in the order
        // left, center, right and top, center, bottom.
        int[][] expected = {
                {RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP},
                {RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL},
                {RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM}};
        for (int i = 0; i < 3; i++) {
            // Widths 300, 301 and 302 differ per view, which shows each params object comes from
            // its own view and keeps that view's size.
            android.view.View view = BannerTestBase.view(substrate.getContext(), 300 + i, 50);
            substrate.addView(view, HPosition.values()[i], VPosition.values()[i]);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            assertEquals(300 + i, params.width);
            assertEquals(50, params.height);
            // getRules() is indexed by verb, and a non-zero entry means that rule is set.
            assertNotEquals(0, params.getRules()[expected[i][0]]);
            assertNotEquals(0, params.getRules()[expected[i][1]]);
        }
    }

    @Test
    public void detectPositionReadsConfigStrings() {
        // Matching ignores case. An empty string gives CENTER horizontally, and an unknown string
        // gives BOTTOM vertically.
        assertEquals(HPosition.LEFT, HPosition.detectPosition("Left"));
        assertEquals(HPosition.RIGHT, HPosition.detectPosition("right"));
        assertEquals(HPosition.CENTER, HPosition.detectPosition(""));
        assertEquals(VPosition.TOP, VPosition.detectPosition("top"));
        assertEquals(VPosition.BOTTOM, VPosition.detectPosition("nowhere"));
        assertEquals("center", VPosition.CENTER.toString());
    }
}
