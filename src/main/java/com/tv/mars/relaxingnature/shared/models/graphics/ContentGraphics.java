/*
 * Content graphics with a single private bg_color string and no methods.
 */
package com.tv.mars.relaxingnature.shared.models.graphics;

public class ContentGraphics {
    private String bg_color;
}
