/*
 * Checks GlobalVars' event tables: four distinct feed status codes, seventeen event codes that
 * exactly key beaconEvents with distinct values, and seven adEvents among them.
 */
package com.tv.mars.relaxingnature.shared.utils;

import static com.tv.mars.relaxingnature.shared.utils.GlobalVars.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

/** The rules that GlobalVars' comments state. */
@RunWith(RobolectricTestRunner.class)
public class GlobalVarsTest {
    @Test
    public void codesAreDistinctAndEveryAdEventIsABeaconEvent() {
        // A set of size four proves the four status values are pairwise different.
        assertEquals(4, new HashSet<>(List.of(no_internet, feed_error, feed_ok, not_a_valid_feed)).size());

        List<String> codes = List.of(APP_OPEN, CAROUSEL_CLICK, START_VIDEO, PLAY_VIDEO, PAUSE_VIDEO, VIDEO_END,
                AD_BREAK_OPPORTUNITY, AD_REQUEST, AD_IMPRESSION, AD_COMPLETE, AD_BREAK_STARTED, AD_BREAK_COMPLETED,
                AD_ERROR, ERROR, EXIT_APP, PAGE_CLICK, CONTENT_SEARCH);
        assertEquals(new HashSet<>(codes), beaconEvents.keySet());
        // Together with the key-set check, equal sizes mean the list holds no duplicate codes.
        assertEquals(codes.size(), beaconEvents.size());
        // Distinct values mean no two events share an EVENT_VALUE string.
        assertEquals(codes.size(), new HashSet<>(beaconEvents.values()).size());
        assertEquals(7, adEvents.size());
        assertTrue(beaconEvents.keySet().containsAll(adEvents));
    }
}
