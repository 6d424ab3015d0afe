/*
 * Builds fixed media folder paths under external storage and creates any that are missing. The
 * paths are computed once, when FileManager is first used.
 */
package com.elnoza.social.utils

import android.os.Environment
import java.io.File

/**
 * Description: 目录管理者
 *
 */
object FileManager {
    private val FOLDER = (Environment.getExternalStorageDirectory()
        .toString() + "/" + "social_dating")
    val VOICE =  "$FOLDER/voice"
    val VIDEO =  "$FOLDER/video"
    val IMAGE =  "$FOLDER/image"
    val WEB =  "$FOLDER/web"

    // 初始化目录
    fun initFileManager() {
        var file: File = File(VOICE)
        if (!file.exists()) {
            // The result of mkdirs is ignored, so a failed creation goes unnoticed.
            file.mkdirs()
        }
        file = File(VIDEO)
        if (!file.exists()) {
            file.mkdirs()
        }
        file = File(IMAGE)
        if (!file.exists()) {
            file.mkdirs()
        }
        file = File(WEB)
        if (!file.exists()) {
            file.mkdirs()
        }
    }
}
