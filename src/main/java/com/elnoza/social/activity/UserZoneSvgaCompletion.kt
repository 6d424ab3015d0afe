/*
 * Receives the parsed audio_play animation from UserZoneAudioClick and plays it in the iSVGAudio
 * view.
 */
package com.elnoza.social.activity

import com.elnoza.social.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

//播放
class UserZoneSvgaCompletion(val outer: UserZoneAudioClick) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Returns early when iv_svg_like is not in the activity's current view hierarchy, leaving
        // the animation unstarted.
        if (outer.outer.activity.findViewById<SVGAImageView>(R.id.iv_svg_like) == null) return
        val svgaDrawable = SVGADrawable(videoItem)
        outer.outer.activity.findViewById<SVGAImageView>(R.id.iSVGAudio).setImageDrawable(svgaDrawable)
        outer.outer.activity.findViewById<SVGAImageView>(R.id.iSVGAudio).startAnimation()
    }

    /**
     * Parse errors are ignored, so the audio plays with no animation.
     */
    override fun onError() {
    }
}
