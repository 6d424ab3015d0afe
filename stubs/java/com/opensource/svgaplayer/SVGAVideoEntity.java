// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity: the parsed animation,
// here only its size (no frames are decoded).
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.entities.SVGARect;

public class SVGAVideoEntity {
    private final SVGARect videoSize;

    public SVGAVideoEntity(double width, double height) { videoSize = new SVGARect(width, height); }

    public SVGARect getVideoSize() { return videoSize; }
}
