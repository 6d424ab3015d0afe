/*
 * Registers a Logger adapter that prints with the given tag and no method or thread lines.
 */
package com.elnoza.social.utils

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

object LoggerStarter {

    fun onCreate(isDebug: Boolean, tag: String) {
        Logger.addLogAdapter(object : AndroidLogAdapter(
            PrettyFormatStrategy.newBuilder()
                .tag(tag)
                .methodCount(0)
                .methodOffset(7)
                .showThreadInfo(false)
                .build()
        ) {
            // Priority and tag are ignored, and isDebug alone decides, so false drops every log.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return isDebug
            }
        })
    }
}
