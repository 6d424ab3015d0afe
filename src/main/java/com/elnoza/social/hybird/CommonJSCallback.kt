/*
 * Receives string messages from page JavaScript on the WebView's bridge thread and reposts each
 * one onto the main thread, where subclasses handle it by overriding onMessageInvoke.
 */
package com.elnoza.social.hybird

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * JS回调接口类。
 * 负责接收JS消息，并在主线程分发消息。
 */
open class CommonJSCallback {
    private val mHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun sendMessage(message: String) {
        execute { onMessageInvoke(message) }
    }

    private fun execute(r: () -> Unit) {
        mHandler.post {
            // Anything thrown by the handler is caught and dropped here, so a bad message does not
            // crash the main thread.
            try {
                r.invoke()
            } catch (e: Throwable) {
            }
        }
    }

    open fun onMessageInvoke(message: String) {
    }
}
