/*
 * Menu graphics holding only a private bg_color string.
 */
package com.tv.mars.relaxingnature.shared.models.graphics;

public class MenuGraphics {
    private String bg_color;
}
