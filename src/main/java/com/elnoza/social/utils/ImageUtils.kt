/*
 * Starts image and video picking or recording from an Activity and turns the returned Intent into
 * file paths. Each launcher first checks camera and storage permissions through EasyPermissions;
 * without them it only asks for them. With them it opens either the Matisse picker or the system
 * video recorder. Results come back through the Activity's onActivityResult and are read with
 * getImageResult or getResult, which falls back to the currentPath that recordVideo stores. Other
 * helpers save base64 images, start media scans and encode bitmaps as PNG bytes.
 */
package com.elnoza.social.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64

import androidx.core.content.FileProvider

import com.elnoza.social.R
import com.elnoza.social.model.MediaFilter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

object ImageUtils {

    const val PERMISSION_GRANTED = 3

    /**
     * 从相册选择
     */
    private const val GALLERY = 1

    /**
     * 拍照
     */
    private const val CAPTURE = 2

    /**
     * 当前图片选中路径，非压缩哦
     */
    private var currentPath: String? = null

    /**
     * The name comes from the wall-clock time in milliseconds.
     */
    @AfterPermissionGranted(PERMISSION_GRANTED)
    fun recordVideo(context: Activity) {
        //判断是否有相机相关权限
        val perms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Without both permissions the else branch only requests them, and nothing is launched on
        // this call.
        if (EasyPermissions.hasPermissions(context, *perms)) {
            val file = File(FileManager.VIDEO, "${System.currentTimeMillis()}.mp4")
            val outputFileUri: Uri
            outputFileUri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(
                    context, "com.elnoza.social.fileProvider", file
                )
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            intent.action = MediaStore.ACTION_VIDEO_CAPTURE
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // Quality 1 is high quality. The duration limit is in seconds, so recording stops at 2
            // minutes. The size limit is a long in bytes, the 100 MB MediaFilter lets a video have.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 120)
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 100L * 1024 * 1024)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            // Stored before launching because the recorder's result arrives under request code
            // GALLERY. There reading Matisse paths throws, and getResult then returns this path
            // instead. It persists in the object until the next recordVideo call replaces it.
            currentPath = file.absolutePath
            context.startActivityForResult(intent, GALLERY)
        } else {
            EasyPermissions.requestPermissions(
                context,
                "拍摄视频选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                1002,
                *perms
            )

        }
    }

    /**
     * Opens Matisse for exactly one video, with no in-picker camera.
     */
    @AfterPermissionGranted(PERMISSION_GRANTED)
    fun pickVideoFromGallery(context: Activity) {
        //判断是否有相册相关权限
        val perms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(context, *perms)) {
            Matisse.from(context)
                .choose(MimeType.ofVideo()) // 选择 mime 的类型
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(GlideEngine()) // for glide-V3
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula) // 主题
                .capture(false)
                .captureStrategy(CaptureStrategy(true, "com.elnoza.social.fileProvider"))
                .forResult(GALLERY) // 设置作为标记的请求代码
        } else {
            EasyPermissions.requestPermissions(
                context,
                "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                10003,
                *perms
            )

        }
    }

    /**
     * Opens Matisse for up to five images, with MediaFilter applied. Photos taken with the
     * in-picker camera are shared through the same FileProvider authority. Read the result with
     * getImageResult, because getResult gives null when more than one image is chosen.
     */
    @AfterPermissionGranted(PERMISSION_GRANTED)
    fun pickImageFromGallery(activity: Activity) {
        //判断是否有相册相关权限
        val perms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(activity, *perms)) {
            Matisse.from(activity)
                .choose(MimeType.ofImage()) // 选择 mime 的类型
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "com.elnoza.social.fileProvider"))
                .maxSelectable(5)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(GlideEngine()) // for glide-V3
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Dracula) // 主题
                .addFilter(MediaFilter())
                .forResult(GALLERY) // 设置作为标记的请求代码
        } else {
            EasyPermissions.requestPermissions(
                activity,
                "拍摄视频选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                1001,
                *perms
            )

        }
    }

    /**
     * Returns every path Matisse put in the Intent, or null if reading them throws.
     */
    fun getImageResult(data: Intent?): List<String>? {
        return try {
            Matisse.obtainPathResult(data)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null unless resultCode is RESULT_OK. For GALLERY, one path comes back as is and two
     * or more give null, while a read that throws falls back to currentPath. CAPTURE returns
     * currentPath, and any other request code gives null.
     */
    fun getResult(requestCode: Int, resultCode: Int, data: Intent?): String? {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY -> try {
                    return Matisse.obtainPathResult(data).let {
                        if (it.size == 1) it[0] else null
                    }
                } catch (e: Exception) {
                    return currentPath
                }
                CAPTURE -> return currentPath
            }
        }
        return null
    }

    /**
     * 保存图片，调用前请自行检查权限
     * @param data base64 格式
     */
    @Throws(IOException::class)
    fun saveBase64Image(context: Context, data: String) {
        var fileOutputStream: FileOutputStream? = null
        // The file is opened before decoding. On any failure it is deleted and the error is
        // thrown as an IOException.
        // The .png extension is fixed whatever format the decoded bytes are in.
        val mImageFilePath = FileManager.IMAGE + "/" + System.currentTimeMillis() + ".png"
        try {
            fileOutputStream = FileOutputStream(mImageFilePath)
            //base64格式的编码问题
            val bmpData = data.split(",")[1]
            // Only the text between the first and second comma is decoded, which drops a data-URI
            // header: for "data:image/png;base64,AAAA" the decoded part is "AAAA". Input with no
            // comma fails the index, and bad base64 makes decode throw; both end in the catch.
            val base64Bytes = Base64.decode(bmpData, Base64.DEFAULT)
            fileOutputStream.write(base64Bytes)
            updateMedia(context, mImageFilePath)
        } catch (e: Throwable) {
            // 保存失败时删除文件并抛出异常（流由 finally 关闭）
            File(mImageFilePath).delete()
            // An IOException is rethrown unchanged, and any other Throwable is wrapped so callers
            // only see the declared IOException.
            throw e as? IOException ?: IOException(e)
        } finally {
            fileOutputStream?.close()
        }
    }

    /**
     * Asks the media scanner to index the file so gallery apps can list it. The null MIME type
     * lets the scanner infer it from the extension. No callback is given, so the scan completes
     * asynchronously.
     */
    fun updateMedia(context: Context, mImageFilePath: String) {
        MediaScannerConnection.scanFile(context, arrayOf(mImageFilePath), null, null)
    }

    /**
     * 位图转 ByteArray
     * @param bmp 被转化的位图
     * @param needRecycle 转化结束后是否回收位图
     * @return ByteArray（PNG 质量为100）
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling comes after compress because a recycled bitmap can no longer be encoded.
        // Callers passing true must not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle()
        }
        // The bytes are copied out before close. Closing a ByteArrayOutputStream has no effect, so
        // the catch only guards the call.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
