/*
 * Category graphics holding one private bg_color string, with no accessors.
 */
package com.tv.mars.relaxingnature.shared.models.graphics;

public class CategoryGraphics {
    private String bg_color;
}
