/*
 * Runs the voice-signature screen: it loads prompt text from the server on open and on each
 * refresh tap, and shows it in two text views. A single AudioModel is bound to the layout, drives
 * the progress circle through its listener, and is started only once the microphone and storage
 * permissions are held. The done button uploads the file at the model's audioPath, broadcasts the
 * server's reply as an UploadAudioEvent and closes the screen.
 */
package com.elnoza.social.activity

import android.Manifest
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.bean.AudioWordsBean
import com.elnoza.social.databinding.ActivityAudioBinding
import com.elnoza.social.event.UploadAudioEvent
import com.elnoza.social.event.post
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.AudioModel
import com.elnoza.social.utils.onPermissionResult
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.CircleView
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

//语音签名
class AudioActivity : BaseActivity() {

    /**
     * One instance per activity, shared by the data binding, the click handlers, the progress
     * listener and onDestroy.
     */
    private val mAudiModel = AudioModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_audio
    }

    override fun getPageName(): String {
        return "语音签名"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.tvTitle).setText("语音签名")

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Loads the first set of words right away; the refresh icon and text below call the same
        // method again.
        refresh()

        findViewById<ImageView>(R.id.ivRefresh).throttleClick {
            refresh()
        }

        findViewById<TextView>(R.id.tvRefresh).throttleClick {
            refresh()
        }

        findViewById<ImageView>(R.id.ivPlay).setOnClickListener {
            val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            // If the permissions are already held, play starts at once; otherwise it starts later
            // from onRequestPermissionsResult with request code 1000.
            if (EasyPermissions.hasPermissions(this, *permissions)) {
                mAudiModel.play()
            } else {
                EasyPermissions.requestPermissions(this@AudioActivity, "需要以下权限:1.录音", 1000, *permissions)
            }
        }

        findViewById<ImageView>(R.id.ivRestart).setOnClickListener {
            mAudiModel.restart()
        }

        findViewById<ImageView>(R.id.ivDone).setOnClickListener {

            val map = hashMapOf<String, Any>()
            // Reads audioPath when the button is tapped, so the upload uses whatever path the
            // model holds at that moment.
            map["file"] = File(mAudiModel.audioPath)

            RequestUtils.UploadVideo_multi(this, map, object : MyObserver<String>(this, true) {
                override fun onSuccess(result: String) {
                    // The event is posted before finish, so its listeners get the server's result
                    // string while this screen is closing.
                    post(UploadAudioEvent(result))
                    finish()
                }

                override fun onFalied(e: Throwable, errorMsg: String) {

                }
            })
        }

        // The model is attached only when the inflated binding is an ActivityAudioBinding; any
        // other binding or a null one leaves the layout unbound.
        viewDataBinding?.let {
            if (it is ActivityAudioBinding) {
                it.model = mAudiModel
            }
        }

        mAudiModel?.let {
            it.listener = object : AudioModel.Listener {
                // Each progress angle reported by the model is passed straight to the circle view.
                override fun onProcess(angle: Float) {
                    findViewById<CircleView>(R.id.cvProcess).setAngle(angle)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 1000 must match the request code used in the play click handler.
        if (requestCode == 1000) {
            onPermissionResult(this@AudioActivity, permissions, grantResults) {
                if (it) {
                    mAudiModel.play()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base class teardown, so the model is released after the activity's own
        // cleanup.
        mAudiModel.onDestroy()
    }

    private fun refresh() {
        RequestUtils.getAudioWords(this, object : MyObserver<AudioWordsBean>(this) {
            override fun onSuccess(result: AudioWordsBean?) {


                // A null result leaves both text views showing their previous words.
                result?.let {
                    findViewById<TextView>(R.id.tvAudioTitle).setText(it.content_type)
                    findViewById<TextView>(R.id.tvAudioContent).setText(it.title)
                }
            }

            override fun onFalied(e: Throwable?, errorMsg: String?) {

            }
        })
    }
}
