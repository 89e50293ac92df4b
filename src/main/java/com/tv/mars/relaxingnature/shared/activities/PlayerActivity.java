/*
 * Base for both players: onCreate builds the layout, VideoView and PALSdk, then a subclass reads
 * its card with getCard and hands it to PALSdk or to play, while both completion and onDestroy
 * report playback end.
 */
package com.tv.mars.relaxingnature.shared.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.tv.mars.relaxingnature.R;
import com.tv.mars.relaxingnature.shared.models.VideoCard;
import com.tv.mars.relaxingnature.shared.utils.GlobalVars;
import com.tv.mars.relaxingnature.shared.utils.PALSdk;

/**
 * What the phone and TV players share: one VideoView, a PALSdk that is told when playback starts
 * and ends, and the VideoCard that the Intent carries as JSON under
 * GlobalVars.selectedVideoToPlayTag.
 */
public abstract class PlayerActivity extends Activity {

    protected PALSdk palSdk;
    protected VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.video_view);
        // The lambda reads palSdk only when a video completes, so assigning it on the next line is
        // early enough.
        videoView.setOnCompletionListener(player -> palSdk.sendPlaybackEnd());
        palSdk = new PALSdk(this);
    }

    protected VideoCard getCard()
    {
        // Parses a new VideoCard on each call, so a nonce set on one result is absent from the
        // next.
        return new Gson().fromJson(getIntent().getStringExtra(GlobalVars.selectedVideoToPlayTag), VideoCard.class);
    }

    /** Plays the card's video from position milliseconds. */
    protected void play(VideoCard card, int position)
    {
        videoView.setVideoURI(Uri.parse(card.getVideoUrl()));
        // Seeking before start makes playback begin at position; 0 starts at the beginning.
        videoView.seekTo(position);
        videoView.start();
        palSdk.sendPlaybackStart();
    }

    @Override
    protected void onDestroy()
    {
        palSdk.sendPlaybackEnd();
        super.onDestroy();
    }
}
