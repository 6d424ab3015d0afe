// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (decodes .svga animations; the
// renderer and the .svga art are not available here). Decoding reports through ParseCompletion on
// the main thread without rendering: onComplete with an entity of the frame size, onError for a
// missing name.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static SVGAParser shared;
    private int frameWidth = 0, frameHeight = 0;

    public SVGAParser(Context context) { }

    public static synchronized SVGAParser shareParser() {
        if (shared == null) shared = new SVGAParser(null);
        return shared;
    }

    public void setFrameSize(int width, int height) { frameWidth = width; frameHeight = height; }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        final boolean ok = name != null && !name.isEmpty();
        final SVGAVideoEntity entity = new SVGAVideoEntity(frameWidth, frameHeight);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (ok) callback.onComplete(entity); else callback.onError();
        });
    }
}
