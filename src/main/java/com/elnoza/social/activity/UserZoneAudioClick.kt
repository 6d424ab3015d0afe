/*
 * Toggles the profile header's voice clip between playing and paused when its view is tapped. It
 * keeps the header binding, the countdown timer, the media player and the SVGA wave animation in
 * step. With no voice clip, only the profile owner is sent to the edit screen.
 */
package com.elnoza.social.activity

import android.view.View
import androidx.databinding.ViewDataBinding

import com.elnoza.social.R
import com.elnoza.social.databinding.ItemUserZoneHeadBinding
import com.elnoza.social.utils.start
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

class UserZoneAudioClick(val outer: UserZoneHeadBindBlock, private val dataBinding: ViewDataBinding) : Function1<View, Unit> {
    override fun invoke(it: View) {
        //播放语音点击
        if (outer.taInfo.hasAudio()) {
            // If the activity has no player, the tap is ignored and isPlaying is left unchanged.
            outer.activity.mPlayer?.let { player ->
                outer.taInfo.isPlaying = !outer.taInfo.isPlaying
                //点击播放声音
                if (outer.taInfo.isPlaying){
                    outer.activity.startAudioCountDown(outer.taInfo)
                    outer.taInfo.isPlaying = true
                    (dataBinding as ItemUserZoneHeadBinding).bean = outer.taInfo
                    dataBinding.executePendingBindings()
                    //创建分析器
                    val parser = SVGAParser(outer.activity)
                    //开始解析动画
                    parser.decodeFromAssets("audio_play.svga", UserZoneSvgaCompletion(this))
                    player.start()
                }else{
                    outer.activity.mCountDownTimer?.cancel()
                    //停止播放声音
                    player.pause()
                    outer.activity.findViewById<SVGAImageView>(R.id.iSVGAudio).stopAnimation()
                    (dataBinding as ItemUserZoneHeadBinding).bean = outer.taInfo
                    dataBinding.executePendingBindings()
                }
            }
        } else {//没有语音 去编辑资料
            if (outer.taInfo.isSelf()) {
                outer.activity.start(UserEditActivity::class.java)
            }
        }
    }
}
