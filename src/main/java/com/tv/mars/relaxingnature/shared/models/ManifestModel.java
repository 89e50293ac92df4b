/*
 * An empty model class holding no fields.
 */
package com.tv.mars.relaxingnature.shared.models;

public class ManifestModel {
}
