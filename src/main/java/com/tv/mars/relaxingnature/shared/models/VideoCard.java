/*
 * Video card read from JSON: video URL, PAL session id, raw graphic block, and a nonce that has a
 * setter but no getter here.
 */
package com.tv.mars.relaxingnature.shared.models;

import com.google.gson.JsonObject;

public class VideoCard {
    private String videoUrl;
    private String contentSessionID;
    private String nonce;
    private JsonObject graphic;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getContentSessionID() {
        return contentSessionID;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public JsonObject getGraphic() {
        return graphic;
    }
}
