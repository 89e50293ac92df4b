// Stand-in for the ad SDK's (PAL) NonceManager, which no registry here serves: called members only.
// It logs the playback events it is told, with its nonce.
package com.google.ads.interactivemedia.pal;

import android.util.Log;

public class NonceManager {
    private static final String TAG = "NonceManager";
    private final String nonce;

    NonceManager(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }

    public void sendPlaybackStart() {
        Log.i(TAG, "playback start, nonce " + nonce);
    }

    public void sendPlaybackEnd() {
        Log.i(TAG, "playback end, nonce " + nonce);
    }
}
