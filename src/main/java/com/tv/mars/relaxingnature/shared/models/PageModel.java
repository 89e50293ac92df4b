/*
 * Page model exposing its raw graphic JSON block, returned as the same object.
 */
package com.tv.mars.relaxingnature.shared.models;

import com.google.gson.JsonObject;

public class PageModel {
    private JsonObject graphic;

    public JsonObject getGraphic() {
        return graphic;
    }
}
