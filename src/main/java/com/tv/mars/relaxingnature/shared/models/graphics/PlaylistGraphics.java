/*
 * Playlist graphics with one private bg_color string and no accessors.
 */
package com.tv.mars.relaxingnature.shared.models.graphics;

public class PlaylistGraphics {
    private String bg_color;
}
