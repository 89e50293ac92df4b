package com.tv.mars.relaxingnature.tv.activities;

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
 * The TV player: plays the VideoCard that its Intent carries as JSON under
 * GlobalVars.selectedVideoToPlayTag, once PALSdk has asked the ad SDK for a nonce.
 */
public class TVPlayerActivity extends Activity {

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

        palSdk.generateAdNonce(new Gson().fromJson(getIntent().getStringExtra(GlobalVars.selectedVideoToPlayTag), VideoCard.class));
    }

    public void playVideo(VideoCard card)
    {
        videoView.setVideoURI(Uri.parse(card.getVideoUrl()));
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
