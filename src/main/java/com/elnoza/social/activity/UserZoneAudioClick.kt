package com.elnoza.social.activity

import android.view.View
import androidx.databinding.ViewDataBinding

import com.elnoza.social.R
import com.elnoza.social.databinding.ItemUserZoneHeadBinding
import com.elnoza.social.utils.start
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

/**
 * Toggles playback of the profile audio. dataBinding must be an ItemUserZoneHeadBinding, since
 * both branches cast it. Without audio, only the owner is sent to the editor.
 */
class UserZoneAudioClick(val outer: UserZoneBindDataItem, private val dataBinding: ViewDataBinding) : Function1<View, Unit> {
    override fun invoke(it: View) {
        //播放语音点击
        if (outer.outer.taInfo.hasAudio()) {
            // With no player, the click does nothing and isPlaying is left unchanged.
            outer.outer.outer.mPlayer?.let { player ->
                outer.outer.taInfo.isPlaying = !outer.outer.taInfo.isPlaying
                //点击播放声音
                if (outer.outer.taInfo.isPlaying){
                    outer.outer.outer.startAudioCountDown(outer.outer.taInfo)
                    outer.outer.taInfo.isPlaying = true
                    (dataBinding as ItemUserZoneHeadBinding).bean = outer.outer.taInfo
                    dataBinding.executePendingBindings()
                    //创建分析器
                    val parser = SVGAParser(outer.outer.outer)
                    //开始解析动画
                    parser.decodeFromAssets("audio_play.svga", UserZoneSvgaCompletion(this))
                    // Playback starts without waiting for the animation; the parse finishes in its
                    // own callback.
                    player.start()
                }else{
                    // The countdown is cancelled before pausing, so it cannot finish while the
                    // audio is paused.
                    outer.outer.outer.mCountDownTimer?.cancel()
                    //停止播放声音
                    player.pause()
                    outer.outer.outer.findViewById<SVGAImageView>(R.id.iSVGAudio).stopAnimation()
                    (dataBinding as ItemUserZoneHeadBinding).bean = outer.outer.taInfo
                    dataBinding.executePendingBindings()
                }
            }
        } else {//没有语音 去编辑资料
            if (outer.outer.taInfo.isSelf()) {
                outer.outer.outer.start(UserEditActivity::class.java)
            }
        }
    }
}
