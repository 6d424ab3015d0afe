/*
 * Drives a record-then-play UI as a state machine stored in playStatus, exposing icon, status and
 * time text as observable fields for data binding. Each play() call acts as a tap and moves to the
 * next state: start recording, stop it, play, pause, resume. A record timer counts seconds up to
 * 120 and reports a progress angle to the listener; on timeout it calls play() to stop recording
 * as if tapped. A play timer counts the recorded seconds down while audio plays.
 */
package com.elnoza.social.model

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elnoza.social.R
import com.elnoza.social.utils.ToastUtil

class AudioModel {
    private val mAudioManager = AudioManager()
    private var mRecorderTimer: CountDownTimer? = null
    private var mPlayTimer: CountDownTimer? = null
    /**
     * Seconds recorded, counted by record timer ticks; also used as the playback length.
     */
    private var mSeconds: Int = 0
    /**
     * Seconds still to play, counted down by the play timer and kept across pause.
     */
    private var mLeftSeconds: Int = 0
    private var mListener: Listener? = null

    //0 on start,
    //1 on recording
    //2 on record finish
    //3 on playing
    //4 on pause play
    val playStatus: ObservableInt = ObservableInt().apply { set(0) }
    val playIcon: ObservableInt = ObservableInt().apply { set(R.mipmap.icon_start) }
    val duration: ObservableField<String> = ObservableField()

    /**
     * Path of the latest recording, read from AudioManager.
     */
    val audioPath get() = mAudioManager.getTempVoicePath()

    var listener: Listener?
        get() = mListener
        set(listener) {
        mListener = listener
    }

    /**
     * restart record audio
     */
    fun restart() {
        mPlayTimer?.cancel()
        // getPlayer is read here because playAudio may have replaced the player.
        mAudioManager.getPlayer().run { if (isPlaying) stop() }
        duration.set("点击开始录制")
        playStatus.set(1)
        playIcon.set(R.mipmap.icon_doing)
        startRecordCountDown()
        mAudioManager.startRecording()
    }

    /**
     * do with the play event
     */
    fun play() {
        when (playStatus.get()) {
            0 -> {
                playStatus.set(1)
                playIcon.set(R.mipmap.icon_doing)
                startRecordCountDown()
                mAudioManager.startRecording()
            }
            1 -> {
                // False means the recording file is missing or empty, which leads to the failure
                // branch.
                if (mAudioManager.stopRecording()) {
                    // Recordings under five seconds are discarded: after 4 ticks the model goes
                    // back to state 0.
                    if (mSeconds >= 5) {
                        playStatus.set(2)
                        playIcon.set(R.mipmap.icon_over)
                    } else {
                        duration.set("点击开始录制")
                        ToastUtil.show("录音要大于五秒哦")
                        playStatus.set(0)
                        playIcon.set(R.mipmap.icon_start)
                    }
                    mRecorderTimer?.cancel()
                    // Resets the progress ring; this happens only on the success path.
                    mListener?.onProcess(0f)
                } else {
                    duration.set("点击开始录制")
                    ToastUtil.show("录音失败，请重新录音")
                    playStatus.set(0)
                    playIcon.set(R.mipmap.icon_start)
                    mRecorderTimer?.cancel()
                }
            }
            2 -> {
                playStatus.set(3)
                playIcon.set(R.mipmap.icon_play)
                mAudioManager.playAudio()
                // Set after playAudio because playAudio creates a new player, so a listener set
                // earlier would be lost.
                mAudioManager.getPlayer().setOnCompletionListener {
                    playStatus.set(2)
                    updateTime(mSeconds)
                }
                // Playback counts down from the recorded length, for example 12 seconds gives a
                // 12000 ms timer.
                mLeftSeconds = mSeconds
                startPlayCountDown()
            }
            3 -> {
                playStatus.set(4)
                playIcon.set(R.mipmap.icon_over)
                mAudioManager.pauseAudio()
                mPlayTimer?.cancel()
            }
            4 -> {
                // A fresh timer starts from the remaining mLeftSeconds, so a resumed countdown
                // continues where the pause left it.
                startPlayCountDown()
                playStatus.set(3)
                playIcon.set(R.mipmap.icon_play)
                mAudioManager.resumeAudio()
            }
        }
    }

    /**
     * global destroy: the countDownTimers, the recorder and the player
     */
    fun onDestroy() {
        mRecorderTimer?.cancel()
        mPlayTimer?.cancel()
        // Releases any recorder; with none active it only checks the file.
        mAudioManager.stopRecording()
        mAudioManager.getPlayer().release()
    }

    private fun startRecordCountDown() {
        mSeconds = 0
        // Runs for at most 120000 ms and ticks every 1000 ms; mSeconds starts at 0 for each
        // recording.
        mRecorderTimer = object : CountDownTimer(120000, 1000) {
            override fun onFinish() {
                // playStatus is 1 here, so this stops the recording through the normal check.
                play()
                // Sent after play(), so it replaces the 0 reported there with a full circle.
                mListener?.onProcess(360f)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Progress angle is mSeconds / 120 * 360, for example 30 seconds gives 90 degrees.
                mSeconds++
                mListener?.onProcess(mSeconds.toFloat() / 120 * 360)
                updateTime(mSeconds)
            }

        }
        mRecorderTimer?.start()
    }

    private fun startPlayCountDown() {
        // Duration comes from mLeftSeconds, which is the full length on first play or the
        // remainder after a pause.
        mPlayTimer = object : CountDownTimer(1000 * mLeftSeconds.toLong(), 1000) {
            override fun onFinish() {
                playStatus.set(2)
                playIcon.set(R.mipmap.icon_over)
                updateTime(mSeconds)
            }

            override fun onTick(millisUntilFinished: Long) {
                mLeftSeconds--
                updateTime(mLeftSeconds)
            }

        }
        mPlayTimer?.start()
    }

    /**
     * Formats seconds as 00:MM:SS, for example 75 becomes "00:01:15".
     */
    private fun updateTime(time: Int) {
        val minutes = time / 60
        val minuteString = if (minutes >= 10) minutes.toString() else "0$minutes"
        val seconds = time % 60
        val secondString = if (seconds >= 10) seconds.toString() else "0$seconds"
        duration.set("00:$minuteString:$secondString")
    }

    /**
     * angle runs from 0 to 360 and maps recording progress onto a circle.
     */
    interface Listener {
        fun onProcess(angle: Float)
    }
}
