/*
 * Tests the Graphics getters on models built by Gson: a well-formed block serialises back exactly
 * to BLOCK, absent, empty or non-object blocks give null, and a wrongly typed color gives null or
 * throws depending on the getter.
 */
package com.tv.mars.relaxingnature.shared.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.tv.mars.relaxingnature.shared.models.MenuBar;
import com.tv.mars.relaxingnature.shared.models.PageModel;
import com.tv.mars.relaxingnature.shared.models.PlayList;
import com.tv.mars.relaxingnature.shared.models.VideoCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each getter parses its item's graphic block. */
@RunWith(RobolectricTestRunner.class)
public class GraphicsTest {
    private static final Gson gson = new Gson();
    private static final String BLOCK = "{\"bg_color\":\"#1b4d3e\"}";

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void eachGetterReturnsItsBlocksBackground() {
        // Both keys carry the block because MenuBar reads graphics while the other models read
        // graphic.
        JsonObject item = json("{\"graphic\":" + BLOCK + ",\"graphics\":" + BLOCK + "}");
        PlayList playList = gson.fromJson(item, PlayList.class);
        // getAppGraphics takes the raw JsonObject rather than a model.
        assertEquals(BLOCK, gson.toJson(Graphics.getAppGraphics(item)));
        assertEquals(BLOCK, gson.toJson(Graphics.getMenuGraphics(gson.fromJson(item, MenuBar.class))));
        assertEquals(BLOCK, gson.toJson(Graphics.getPageGraphics(gson.fromJson(item, PageModel.class))));
        assertEquals(BLOCK, gson.toJson(Graphics.getCategoryGraphics(playList)));
        assertEquals(BLOCK, gson.toJson(Graphics.getPlaylistGraphic(playList)));
        // getContentGraphics is an instance method, hence the new Graphics.
        assertEquals(BLOCK, gson.toJson(new Graphics().getContentGraphics(gson.fromJson(item, VideoCard.class))));
    }

    @Test
    public void missingEmptyOrMalformedBlocksGiveNull() {
        assertNull(Graphics.getAppGraphics(json("{}")));
        // An empty object yields null, not an object without a color.
        assertNull(Graphics.getAppGraphics(json("{\"graphic\":{}}")));
        assertNull(Graphics.getAppGraphics(json("{\"graphic\":[]}")));

        // bg_color is an object here, whereas the graphics classes declare it as a String.
        PlayList malformed = gson.fromJson("{\"graphic\":{\"bg_color\":{}}}", PlayList.class);
        assertNull(Graphics.getCategoryGraphics(malformed));
        // The same block makes this getter throw Gson's JsonSyntaxException instead of returning
        // null.
        assertThrows(JsonSyntaxException.class, () -> Graphics.getPlaylistGraphic(malformed));
    }
}
