package com.tv.mars.relaxingnature.mobile.activities;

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
 * The phone player: plays the VideoCard that its Intent carries as JSON under
 * GlobalVars.selectedVideoToPlayTag, once PALSdk has asked the ad SDK for a nonce.
 */
public class MobiPlayVideo extends Activity {

    PALSdk palSdk;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.video_view);
        videoView.setOnCompletionListener(player -> palSdk.sendPlaybackEnd());
        palSdk = new PALSdk(this);

        VideoCard card = new Gson().fromJson(getIntent().getStringExtra(GlobalVars.selectedVideoToPlayTag), VideoCard.class);
        loadVideo(card, 0, true);
    }

    /**
     * With requestNonce the card goes to PALSdk, which calls back here without it; otherwise the
     * card's video plays from position milliseconds.
     */
    public void loadVideo(VideoCard card, int position, boolean requestNonce)
    {
        if (requestNonce)
        {
            palSdk.generateAdNonce(card);
            return;
        }
        videoView.setVideoURI(Uri.parse(card.getVideoUrl()));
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
