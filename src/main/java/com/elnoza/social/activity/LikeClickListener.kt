/*
 * Toggles the follow state from the zone page's like button. When is_follow is 0, it calls
 * applyHttp. Otherwise it plays the like.svga animation from assets and calls cancelHttp.
 */
package com.elnoza.social.activity

import android.view.View

import com.elnoza.social.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class LikeClickListener(private val activity: UserZoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.mTaInfoBean.is_follow == 0) { //未点赞
            activity.applyHttp()
        } else {
            SVGAParser(activity).decodeFromAssets("like.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Skips the animation when the layout has no iv_svg_like view. Decode errors
                    // are ignored.
                    if (activity.findViewById<SVGAImageView?>(R.id.iv_svg_like)!=null) {
                        val drawable = SVGADrawable(videoItem)
                        activity.findViewById<SVGAImageView>(R.id.iv_svg_like).setImageDrawable(drawable)
                        activity.findViewById<SVGAImageView>(R.id.iv_svg_like).startAnimation()
                    }
                }

                override fun onError() {
                }
            })
            // cancelHttp is called right away, without waiting for the animation to decode or
            // play.
            activity.cancelHttp()
        }
    }

}
