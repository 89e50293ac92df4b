/*
 * Menu bar model whose raw block lives under the key graphics, not graphic.
 */
package com.tv.mars.relaxingnature.shared.models;

import com.google.gson.JsonObject;

public class MenuBar {
    private JsonObject graphics;

    public JsonObject getGraphics() {
        return graphics;
    }
}
