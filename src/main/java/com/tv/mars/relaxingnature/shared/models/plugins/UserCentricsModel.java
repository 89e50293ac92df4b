package com.tv.mars.relaxingnature.shared.models.plugins;

/**
 * An empty model class; it declares no state.
 */
public class UserCentricsModel {
}
