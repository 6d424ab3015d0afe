// Stand-in for SVGAPlayer's com.opensource.svgaplayer.entities.SVGARect (a rectangle in an SVGA file).
package com.opensource.svgaplayer.entities;

public class SVGARect {
    private final double width, height;

    public SVGARect(double width, double height) { this.width = width; this.height = height; }

    public double getWidth() { return width; }

    public double getHeight() { return height; }
}
