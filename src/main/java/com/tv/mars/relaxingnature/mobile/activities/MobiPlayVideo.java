/*
 * Phone player that opens the card carried by its Intent from position 0, always passing it
 * through PALSdk first; playback itself happens in the later loadVideo call that skips the nonce
 * request.
 */
package com.tv.mars.relaxingnature.mobile.activities;

import android.os.Bundle;

import com.tv.mars.relaxingnature.shared.activities.PlayerActivity;
import com.tv.mars.relaxingnature.shared.models.VideoCard;

/** The phone player: plays its card once PALSdk has asked the ad SDK for a nonce. */
public class MobiPlayVideo extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must run first: it builds videoView and palSdk, which loadVideo and play dereference.
        super.onCreate(savedInstanceState);
        loadVideo(getCard(), 0, true);
    }

    /**
     * With requestNonce the card goes to PALSdk, which calls back here without it; otherwise the
     * card's video plays from position milliseconds.
     */
    public void loadVideo(VideoCard card, int position, boolean requestNonce)
    {
        if (requestNonce)
            palSdk.generateAdNonce(card);
        else
            play(card, position);
    }
}
