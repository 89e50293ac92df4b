/*
 * Robolectric tests that open each player with a JSON card and check, through the VideoView shadow
 * and the NonceManager log lines, that the video plays and that playback start carries a nonce
 * only for a card with a session id. The last test builds a second PALSdk by hand to check event
 * order.
 */
package com.tv.mars.relaxingnature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.tv.mars.relaxingnature.mobile.activities.MobiPlayVideo;
import com.tv.mars.relaxingnature.shared.models.VideoCard;
import com.tv.mars.relaxingnature.shared.utils.GlobalVars;
import com.tv.mars.relaxingnature.shared.utils.PALSdk;
import com.tv.mars.relaxingnature.tv.activities.TVPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The players ask PALSdk for a nonce, then play the card. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private static final String URL = "https://videos.example/waterfall.mp4";
    /**
     * Has a session id, so NonceLoader gives a NonceManager; the card without one makes its task
     * fail.
     */
    private static final String CARD = "{\"videoUrl\":\"" + URL + "\",\"contentSessionID\":\"session-7\"}";
    private static final String CARD_WITHOUT_SESSION = "{\"videoUrl\":\"" + URL + "\"}";

    static Activity open(Class<? extends Activity> player, String card) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), player).putExtra(GlobalVars.selectedVideoToPlayTag, card);
        // setup runs create, start and resume; idling the main looper then runs anything the
        // players posted before the view is inspected.
        Activity activity = Robolectric.buildActivity(player, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<ShadowLog.LogItem> nonceLogs() {
        return ShadowLog.getLogsForTag("NonceManager");
    }

    private static void assertPlaysWithNonceOnlyForASession(Class<? extends Activity> player) {
        for (String card : List.of(CARD, CARD_WITHOUT_SESSION)) {
            // Cleared per card, otherwise the count would include the previous card's lines.
            ShadowLog.reset();
            VideoView video = open(player, card).findViewById(R.id.video_view);
            // Holds for the card without a session id too, so a failed nonce load still leads to
            // playback.
            assertTrue(video.isPlaying());
            assertEquals(URL, shadowOf(video).getVideoURIString());
            assertEquals(card.equals(CARD) ? 1 : 0, nonceLogs().size());
            // Thirty-six characters of hex digits and dashes is the shape of the UUID string
            // NonceLoader derives.
            nonceLogs().forEach(log -> assertTrue(log.msg.matches("playback start, nonce [0-9a-f-]{36}")));
        }
    }

    @Test
    public void phonePlayerPlaysTheCard() {
        assertPlaysWithNonceOnlyForASession(MobiPlayVideo.class);
    }

    @Test
    public void tvPlayerPlaysTheCard() {
        assertPlaysWithNonceOnlyForASession(TVPlayerActivity.class);
    }

    @Test
    public void playbackEventsWaitForTheNonceManager() {
        PALSdk palSdk = new PALSdk(open(TVPlayerActivity.class, CARD_WITHOUT_SESSION));
        // Sent before any NonceManager exists.
        palSdk.sendPlaybackStart();
        palSdk.generateAdNonce(new Gson().fromJson(CARD, VideoCard.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Still none after the load completes, so the early start was dropped, not queued.
        assertEquals(0, nonceLogs().size());

        palSdk.sendPlaybackStart();
        assertEquals("playback start, nonce " + palSdk.nonce, nonceLogs().get(0).msg);
    }
}
