/*
 * TV player that sends its card to PALSdk on create; starting the video is left to playVideo.
 */
package com.tv.mars.relaxingnature.tv.activities;

import android.os.Bundle;

import com.tv.mars.relaxingnature.shared.activities.PlayerActivity;
import com.tv.mars.relaxingnature.shared.models.VideoCard;

/** The TV player: plays its card once PALSdk has asked the ad SDK for a nonce. */
public class TVPlayerActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having created palSdk.
        palSdk.generateAdNonce(getCard());
    }

    /**
     * Always plays from the start, position 0.
     */
    public void playVideo(VideoCard card)
    {
        play(card, 0);
    }
}
