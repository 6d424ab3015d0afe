/*
 * Plays a video from the app's assets on a SurfaceView and sends the join button to one of two
 * screens, chosen by a launching-intent extra. onResume builds and prepares a fresh MediaPlayer.
 * onPause saves the position, then stops and resets the player, and onDestroy releases it.
 * mPosition is what carries playback across pauses.
 */
package com.elnoza.social.activity

import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder

import com.elnoza.social.R
import com.elnoza.social.utils.start
import kotlinx.android.synthetic.main.activity_club_video.*

class ClubVideoActivity : BaseActivity() {

    // Playback position in milliseconds; it stays 0 until the first pause, so the first resume
    // plays from the start.
    private var mPosition = 0
    private var mMediaPlayer: MediaPlayer? = null

    override fun getPageName(): String = "俱乐部视频"

    override fun onResume() {
        super.onResume()
        playVideo()
    }

    override fun onPause() {
        super.onPause()
        mPosition = mMediaPlayer?.currentPosition?:0
        mMediaPlayer?.stop()
        mMediaPlayer?.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMediaPlayer?.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        svClub.holder.addCallback(object :SurfaceHolder.Callback2{
            override fun surfaceRedrawNeeded(holder: SurfaceHolder?) {

            }

            override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
                // Attaches whatever player mMediaPlayer holds at that moment to the surface; when
                // it is null nothing is attached.
                mMediaPlayer?.setDisplay(holder)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder?) {

            }

            override fun surfaceCreated(holder: SurfaceHolder?) {

            }

        })
        svClub.setZOrderOnTop(true)
        svClub.setZOrderMediaOverlay(true)
        svClub.holder.setFormat(PixelFormat.TRANSLUCENT)
        ivBack.setOnClickListener {
            finish()
        }
        tvJoin.setOnClickListener {
            // Only a status extra of exactly "1" opens VipCenter2Activity; any other value, or a
            // missing extra, opens WomanAuthActivity.
            if (intent.getStringExtra("status") == "1") start(VipCenter2Activity::class.java)
            else start(WomanAuthActivity::class.java)
        }
    }

    private fun playVideo() {
        val afd = resources.assets.openFd("club_introduce.mp4")
        // Releases a player left over from an earlier call before replacing it.
        mMediaPlayer?.release()
        mMediaPlayer = MediaPlayer()
        mMediaPlayer?.setDataSource(afd.fileDescriptor,afd.startOffset,afd.length)
        afd.close()
        mMediaPlayer?.setScreenOnWhilePlaying(true)
        mMediaPlayer?.prepareAsync()
        // Resume from the position saved in onPause
        mMediaPlayer?.setOnPreparedListener {
            it.start()
            it.seekTo(mPosition)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_club_video

}
