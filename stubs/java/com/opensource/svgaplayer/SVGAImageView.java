// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (an SVGA animation renderer,
// not available here): a plain ImageView that keeps the video item it is given and renders nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) { super(context); }

    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void stepToFrame(int frame, boolean andPlay) { }

    public void startAnimation() { }

    public void stopAnimation() { }
}
