/*
 * Records microphone audio to a file under FileManager.VOICE and plays back the latest recording.
 * startRecording releases any earlier recorder, builds a mono AAC recorder at 8000 Hz and 64 kbps
 * and remembers the output path in mTempVoice. stopRecording releases the recorder and reports
 * whether that file has content. playAudio throws away the old player and plays the remembered
 * path with a new one. Because the path is shared state, stopping and playback always refer to
 * whatever the most recent startRecording chose.
 */
package com.elnoza.social.model

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.SystemClock
import com.elnoza.social.utils.FileManager
import com.hyphenate.util.EMLog
import java.io.File
import java.io.IOException

class AudioManager {
    private var mRecorder: MediaRecorder? = null
    /**
     * Set in startRecording before prepare(), so it holds the new path even if preparing then
     * fails.
     */
    private var mTempVoice = ""
    private var mPlayer: MediaPlayer = MediaPlayer()

    /**
     * start recording
     *
     */
    fun startRecording() {
        try {
            if (mRecorder != null) {
                mRecorder!!.release()
                mRecorder = null
            }
            mRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setAudioChannels(1)
                setAudioSamplingRate(8000)
                setAudioEncodingBitRate(64000)
            }
            // The file name is the thread's CPU time in milliseconds, not wall-clock time.
            File("${FileManager.VOICE}/${SystemClock.currentThreadTimeMillis()}.mp3").apply {
                mTempVoice = absolutePath
                mRecorder?.setOutputFile(absolutePath)
            }
            mRecorder?.prepare()
            mRecorder?.start()
        } catch (ex: IOException) {
            EMLog.e("voice", "prepare() failed")
        }
    }

    /**
     * stop recording
     */
    fun stopRecording(): Boolean {
        val file = File(mTempVoice)
        if (mRecorder != null) {
            mRecorder!!.release()
            mRecorder = null
        }
        // length() is 0 both for a missing file and an empty one, so either case reports failure.
        return file.length() > 0
    }

    fun playAudio() {
        if (mPlayer.isPlaying) {
            mPlayer.stop()
            mPlayer.reset()
        }
        // The previous player is always released and replaced, so callers must call getPlayer
        // again afterwards; listeners set on the old player are lost.
        mPlayer.release()
        try {
            mPlayer = MediaPlayer()
            mPlayer.setLooping(false)
            mPlayer.setDataSource(mTempVoice)
            mPlayer.prepare()
            mPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseAudio() {
        mPlayer.pause()
    }

    fun resumeAudio() {
        mPlayer.start()
    }

    fun getPlayer() = mPlayer

    fun getTempVoicePath() = mTempVoice
}
