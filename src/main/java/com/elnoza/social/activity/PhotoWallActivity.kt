/*
 * Shows and edits a user's photo wall in a three-column grid, starting from the UserBean passed in
 * the "userbean" extra. Photos come from the submitted wall list if there is one, otherwise from
 * arr_photo_url, and a hint reflects the review status. Add tiles open the gallery; picked images
 * are compressed with Luban, uploaded as one multipart request, and the returned URLs are appended
 * before the grid is rebuilt. Save posts an UploadPhotoWallEvent with both lists and closes the
 * screen.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.R
import com.elnoza.social.bean.UserBean
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.UploadPhotoWallEvent
import com.elnoza.social.event.post
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.databinding.ItemPhotoWallBinding
import com.elnoza.social.imagepicker.PhotoPreviewIntent
import com.elnoza.social.utils.FileManager
import com.elnoza.social.utils.ImageUtils
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.onPermissionResult
import com.elnoza.social.utils.setColorSpan
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PhotoWallActivity: BaseActivity() {

    companion object {
        private const val ALBUM_RESULT_CODE: Int = 1003
    }

    /**
     * Placeholder only; onCreate replaces it with the bean from the intent before anything reads
     * it.
     */
    private var mUserInfoBean: UserBean = UserBean()

    val mAdapter = createDataBingAdapter()

    /**
     * mPhotos holds every URL shown in the grid, while mUpdatedPhotos holds only URLs uploaded
     * during this visit; deleting a photo removes it from both.
     */
    val mPhotos = arrayListOf<String>()
    val mUpdatedPhotos = arrayListOf<String>()

    /**
     * @return           页面的布局文件 Layout Id
     */
    override fun getLayoutId(): Int = R.layout.activity_photo_wall

    /**
     * 页面名称
     */
    override fun getPageName(): String = "照片墙"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "照片墙"

        // The cast throws if the extra is missing or not a UserBean, so callers must always supply
        // it.
        mUserInfoBean = intent.getSerializableExtra("userbean") as UserBean
        // A submitted wall, even one still under review, takes priority over the profile's current
        // photo list.
        if(mUserInfoBean.auth_info.wall.url_path_info.isEmpty()){
            mPhotos.addAll(mUserInfoBean.arr_photo_url)
        }else{
            mPhotos.addAll(mUserInfoBean.auth_info.wall.url_path_info)
        }
        // 是否提交过审核
        val judgeStatus = mUserInfoBean.auth_info.wall.url_path_info

        val tvHint = findViewById<TextView>(R.id.tvHint)

        // The hint is shown only when a wall was submitted: status "2" shows the failure remark,
        // "0" shows the pending notice, and any other status hides it.
        if(judgeStatus.isNotEmpty()){
            when(mUserInfoBean.auth_info.wall.status) {
                // 审核失败
                "2"-> {
                    showJudgeFailed()
                }

                // 待审核
                "0"-> {
                    showJudgeStatus()
                }

                else -> {
                    tvHint.visibility = View.GONE
                }
            }
        }else{
            tvHint.visibility = View.GONE // 没有提交过审核
        }

        findViewById<RecyclerView>(R.id.rvPhotoWall).run {
            layoutManager = GridLayoutManager(this@PhotoWallActivity, 3)
            adapter = mAdapter
        }

        bindData()

        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // Both lists are handed to the event as they stand at the moment Save is pressed; the
            // activity finishes right after posting.
            post(UploadPhotoWallEvent(mPhotos, mUpdatedPhotos))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is not filtered by requestCode; any data that ImageUtils turns into a list of
        // images goes straight to compression.
        ImageUtils.getImageResult(data)?.also {
            compressImages(it)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 1001 is handled, and the gallery opens only when onPermissionResult reports
        // the permission as granted.
        if(requestCode == 1001){
            onPermissionResult(this, permissions, grantResults){
                if(it){
                    choosePic()
                }
            }
        }
    }

    fun bindData(){
        // Tile side is the screen width minus 10dp, split three ways; e.g. 1080px wide at density
        // 3 gives (1080 − 30) / 3 = 350px.
        val itemSize = (UIScope.getDisplayWidth(this) - dpToPx(10)) / 3
        // Each call rebuilds the adapter from mPhotos: a single add tile when it is empty,
        // otherwise one tile per photo followed by an upload-continue tile.
        mAdapter.onBind {
            if(mPhotos.isEmpty()){
                mAdapter.onBind {
                    bindData(R.layout.item_add_photo, onCreate = {
                        it.root.layoutParams.width = itemSize
                        it.root.layoutParams.height = itemSize
                        it.root.setOnClickListener { choosePic() }
                    },data = *arrayOf(Any()))
                }
            }else{
                mAdapter.onBind {
                    bindData(R.layout.item_photo_wall, onCreate = {
                        it.root.layoutParams.width = itemSize
                        it.root.layoutParams.height = itemSize
                    }, onBind = { data, pos, url: String ->

                        if (data is ItemPhotoWallBinding){
                            data.imageUrl = url
                            data.ivDelete.setOnClickListener {
                                // Removal is by value, so only the first matching URL is dropped;
                                // the grid is then rebuilt so positions stay consistent.
                                mPhotos.remove(url)
                                if (mUpdatedPhotos.contains(url)) mUpdatedPhotos.remove(url)
                                bindData()
                            }
                            data.ivImage.setOnClickListener {
                                val intent = PhotoPreviewIntent(this@PhotoWallActivity)
                                // The preview receives a copy of mPhotos, so later edits here do
                                // not change its list; pos opens it on the tapped photo.
                                val list = arrayListOf<String>()
                                list.addAll(mPhotos)
                                intent.setPhotoPaths(list)
                                intent.setCurrentItem(pos)
                                startActivity(intent)
                            }
                        }
                        data.executePendingBindings()
                    }, data = *mPhotos.toTypedArray())
                }
                // 添加更多图片按钮
                if(mPhotos.size < 5) {
                    // The extra tile is offered only below five photos; with 4 photos the grid
                    // shows 4 images plus this tile, and at 5 it disappears.
                    bindData(R.layout.item_upload_continue, onCreate = {
                        it.root.layoutParams.width = itemSize
                        it.root.layoutParams.height = itemSize
                        it.root.setOnClickListener { choosePic() }
                    }, data = *arrayOf(Any()))
                }
            }
        }
    }

    /**
     * 选择图库图片
     */
    fun choosePic(){
        ImageUtils.pickImageFromGallery(this)
    }
    /**
     * 待审核
     */
    private fun showJudgeStatus() {
        val str = SpannableString("审核中\n如需变更请修改后重新提交，审核通过后照片墙内容进行变更，否则该内容仅对本人可见。")
        // The first three characters (the status word) get the accent color, and the rest of the
        // text is grey.
        str.setColorSpan(R.color.topic_textcolor, 0, 3)
        str.setColorSpan(R.color.textcolor_66, 3, str.length)
        findViewById<TextView>(R.id.tvHint).text = str
    }

    /**
     * 审核失败
     */
    private fun showJudgeFailed() {
        // The reviewer's remark is placed after the four-character failure title, and the two
        // spans split at index 4.
        val str = SpannableString("审核失败\n${mUserInfoBean.auth_info.wall.remark}")
        str.setColorSpan(R.color.topic_textcolor, 0, 4)
        str.setColorSpan(R.color.textcolor_66, 4, str.length)
        findViewById<TextView>(R.id.tvHint).text = str
    }

    /**
     * 压缩照片
     */
    private fun compressImages(images: List<String>) {
        // index counts both successes and errors, so the upload starts exactly once, after every
        // image has reported; failed images are simply left out of compressedList.
        var index = 0
        val compressedList = ArrayList<String>()
        Luban.with(this)
            .load(images)
            .ignoreBy(100)// 不压缩的阈值，单位为K
            .setTargetDir(FileManager.IMAGE)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File?) {

                    index++
                    file?.apply {
                        compressedList.add(this.absolutePath)
                    }
                    // 已经全部压缩完成
                    if (index == images.size) {
                        uploadImages(compressedList)
                    }
                }

                override fun onError(e: Throwable?) {
                    index++
                    if (index == images.size) {
                        uploadImages(compressedList)
                    }
                }
            }).launch()
    }

    private fun uploadImages(images: List<String>) {
        // 没有图片
        if (images.isEmpty()) {
            // This happens when every compression failed, or when none were picked.
            return
        }
        val imagelist: MutableMap<String, File> = HashMap()
        if (images.isNotEmpty()) {
            for (index in images.indices) {
                // Each key carries its own part name and filename for the multipart body; the
                // index keeps keys unique, because every part uses the same filename.
                imagelist["photos" + index + "\"; filename=\"icon.jpg"] = File(images[index])
            }
        }
        RequestUtils.UploadPic_multi(this, imagelist, object : MyObserver<List<String>>(this, true){
            // Returned URLs are appended to both lists and the grid is redrawn; a null body
            // changes nothing.
            override fun onSuccess(bean: List<String>?) {
                bean?.run {
                    mUpdatedPhotos.addAll(this)
                    mPhotos.addAll(this)
                    bindData()
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
            }
        })
    }
}
