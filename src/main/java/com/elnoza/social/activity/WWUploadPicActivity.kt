/*
 * Lets the user pick photos into a grid, compresses them with Luban, uploads them as multipart
 * files, then opens WWVideoActivity with the returned paths joined into one string. imagePaths
 * backs the grid. It holds the picked file paths, plus a "000000" entry whenever fewer than
 * MaxTotal photos are present; the click handler treats that entry as the add cell. Control runs
 * in this order: main builds the grid, tapping the add cell opens the gallery, onActivityResult
 * compresses the result, loadAdpater rebuilds the list, and the next button checks the count
 * before uploadFile runs.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.AdapterView
import com.elnoza.social.R
import com.elnoza.social.adapter.GridAdapter
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.imagepicker.PhotoPreviewIntent
import com.elnoza.social.utils.CommonUtil
import com.elnoza.social.utils.FileManager
import com.elnoza.social.utils.ImageUtils
import com.elnoza.social.utils.ToastUtil
import java.io.File
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_wwupload_pic.*
import org.json.JSONArray
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 上传照片
 */

class WWUploadPicActivity : BaseActivity() {

    private var stringfile: String? = null
    private val MaxTotal = 3


    override fun getPageName(): String = "上传照片页"


    override fun getLayoutId(): Int {
        return R.layout.activity_wwupload_pic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ivBack.setOnClickListener {
            finish()
        }

        btn_next.setOnClickListener {
            // Both branches ask for three photos: the count is four when the add cell is in the
            // list and three when it is not. Any other count only shows a toast.
            if (imagePaths.contains("000000")) {
                if (imagePaths.size == 4) {
                    uploadFile()
                } else {
                    ToastUtil.show("照片要上传3张哦")
                }
            } else {
                if (imagePaths.size == 3) {
                    uploadFile()
                } else {
                    ToastUtil.show("照片要上传3张哦")
                }

            }
        }

    }

    override fun main() {
        initGridView()
    }


    private fun initGridView() {
        // Tapping the add cell opens the gallery. Tapping any other cell opens the preview at that
        // position, passing the whole list.
        gridView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (("000000" == parent.getItemAtPosition(position) as String)) {
                choosePic()
            } else {

                val intent = PhotoPreviewIntent(this)
                intent.setCurrentItem(position)
                intent.setPhotoPaths(imagePaths)
                startActivityForResult(intent, REQUEST_PREVIEW_CODE)
            }

        }
        // The grid starts with only the add cell, so the first tap always picks photos.
        imagePaths.add("000000")
        gridAdapter = GridAdapter(this, imagePaths)
        gridView.adapter = gridAdapter

    }

    private fun choosePic() {
        ImageUtils.pickImageFromGallery(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // index counts finished compressions, whether they succeeded or failed, and compressedList
        // collects only the successes. loadAdpater runs once, when index reaches images.size. For
        // example, if three images are picked and one fails, loadAdpater gets two paths after the
        // third callback.
        val images = ImageUtils.getImageResult(data)
        var index = 0
        val compressedList = ArrayList<String>()
        if (images != null) {
            Luban.with(this)
                    .load(images)
                    .ignoreBy(100)
                    .setTargetDir(FileManager.IMAGE)
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(file: File?) {
                            index++
                            if (file != null) {
                                compressedList.add(file.absolutePath)
                            }
                            if (index == images.size) {
                                loadAdpater(compressedList)
                            }
                        }

                        override fun onError(e: Throwable) {
                            index++
                            if (index == images.size) {
                                loadAdpater(compressedList)
                            }
                        }
                    }).launch()
        }
    }

    lateinit private var gridAdapter: GridAdapter
    private val imagePaths = ArrayList<String>()

    /**
     * The new batch replaces the whole list rather than adding to it, so a new pick discards the
     * earlier photos. The add cell is appended unless the batch is exactly MaxTotal. For example,
     * two paths give [a, b, "000000"] and three give [a, b, c]. A new adapter is set each time.
     */
    private fun loadAdpater(paths: ArrayList<String>) {
        if (imagePaths.size > 0) {
            imagePaths.clear()
        }
        //如果包含默认 的 则移除掉
        if (paths.contains("000000")) {
            paths.remove("000000")
        }
        if ((paths.size != MaxTotal)) {
            paths.add("000000")
        }
        imagePaths.addAll(paths)
        gridAdapter = GridAdapter(this, imagePaths)
        gridView.adapter = gridAdapter
        try {
            // Logs the final list as a JSON array at error level.
            Log.e("--", JSONArray(imagePaths).toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Removing the add cell here also removes it from the list behind the grid, because imagePaths
     * is that list.
     */
    private fun uploadFile() {
        if (imagePaths.contains("000000")) {
            imagePaths.remove("000000")
        }
        val map = HashMap<String, File>()
        val count = if (imagePaths.size > 0) imagePaths.size else 0
        if (imagePaths.size > 0) {
            for (i in 0 until count) {
                // Each key starts with "photos" and the file's index, so the first path goes under
                // photos0, the second under photos1, and so on. The rest of the key adds a
                // filename fragment.
                map["photos" + i + "\"; filename=\"icon.jpg"] = File(imagePaths[i])

            }
        }

        RequestUtils.UploadPic_multi(this, map, object : MyObserver<List<String>>(this, true) {
            // A null result leaves the user on this screen. Otherwise the joined paths are passed
            // as the "stringfile" extra, and this screen closes.
            override fun onSuccess(t: List<String>?) {
                val strings = t
                if (strings != null) {
                    stringfile = CommonUtil.ListStringtoString(strings)
                    val intent = Intent(this@WWUploadPicActivity, WWVideoActivity::class.java)
                    intent.putExtra("stringfile", stringfile)
                    startActivity(intent)
                    finish()

                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {

            }
        })
    }

    companion object {
        private val REQUEST_CAMERA_CODE = 10
        private val REQUEST_PREVIEW_CODE = 20
    }

    var mPermissionList: List<String> = ArrayList()

}
