/*
 * Robolectric entry point that reuses PlayersTest.open to build the chosen player, then reports
 * the VideoView's URI and playing state on standard output.
 */
package com.tv.mars.relaxingnature;

import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.tv.mars.relaxingnature.mobile.activities.MobiPlayVideo;
import com.tv.mars.relaxingnature.tv.activities.TVPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part of the start, not a test: opens the player named by -Dplayer (phone or tv) with
 * the card given by -Dcard as JSON, and prints what it plays and the app's log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLauncher {
    @Test
    public void open() {
        // Set before the player opens, so log lines from onCreate reach the output too.
        ShadowLog.stream = System.out;
        // Any player value but tv, including none, opens the phone player.
        VideoView video = PlayersTest.open("tv".equals(System.getProperty("player")) ? TVPlayerActivity.class : MobiPlayVideo.class,
                System.getProperty("card")).findViewById(R.id.video_view);
        System.out.println("Plays " + shadowOf(video).getVideoURIString() + ": " + video.isPlaying());
    }
}
