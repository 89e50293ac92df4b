/*
 * Model holding one private bg_color string and declaring no methods.
 */
package com.tv.mars.relaxingnature.shared.models;

public class AppGraphics {
    private String bg_color;
}
