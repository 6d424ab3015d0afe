/*
 * Records AMR narrow-band audio from the microphone into a cache file while a button is held,
 * driven by touch events passed in from outside. A press calls startRecording, which creates the
 * file and the recorder and shows the view. A release calls stopRecording, then either hands the
 * file path and whole seconds to the callback or deletes the file when under one second. A cancel
 * always deletes it. recorder, voiceFile and startTime are shared by both steps, so a release
 * relies on an earlier press.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * Records a voice message while the talk button is held and hands the file on when it is released.
 */
public class EaseVoiceRecorderView extends RelativeLayout {
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView hint = new TextView(context);
        hint.setText("松开手指，发送语音");
        addView(hint);
        setVisibility(GONE);
    }

    /**
     * Returns true for every action, so the button keeps receiving the rest of its touch gesture.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, EaseVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                int seconds = stopRecording();
                // For example, a press at 10.0 s and a release at 11.9 s give 1 and are sent,
                // while a release at 10.9 s gives 0 and the file is deleted.
                if (seconds > 0) {
                    if (callback != null) callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), seconds);
                } else if (voiceFile != null) {
                    voiceFile.delete();
                    Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                stopRecording();
                if (voiceFile != null) voiceFile.delete();
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            setVisibility(VISIBLE);
        } catch (Exception e) {
            // After a failure recorder stays null, so the next release gets 0 back and deletes the
            // file as too short.
            if (recorder != null) recorder.release();
            recorder = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
        }
    }

    /** Stops recording; the whole seconds recorded, 0 when nothing usable was recorded. */
    private int stopRecording() {
        setVisibility(GONE);
        if (recorder == null) return 0;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing usable was captured, and resetting startTime makes the
            // returned length 0.
            startTime = System.currentTimeMillis();
        }
        recorder.release();
        recorder = null;
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public interface EaseVoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
