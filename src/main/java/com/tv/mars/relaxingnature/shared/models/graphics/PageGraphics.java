/*
 * Page graphics holding only a private bg_color string, with no methods.
 */
package com.tv.mars.relaxingnature.shared.models.graphics;

public class PageGraphics {
    private String bg_color;
}
