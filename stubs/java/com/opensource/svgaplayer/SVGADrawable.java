// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGADrawable: a drawable for a video item
// that draws nothing (no SVGA renderer here); its intrinsic size is the video size.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;

    public SVGADrawable(SVGAVideoEntity videoItem) { this.videoItem = videoItem; }


    @Override public void draw(Canvas canvas) { }
    @Override public void setAlpha(int alpha) { }
    @Override public void setColorFilter(ColorFilter colorFilter) { }
    @Override public int getOpacity() { return PixelFormat.TRANSPARENT; }
    @Override public int getIntrinsicWidth() { return (int) videoItem.getVideoSize().getWidth(); }
    @Override public int getIntrinsicHeight() { return (int) videoItem.getVideoSize().getHeight(); }
}
