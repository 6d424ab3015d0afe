/*
 * Shows the signed-in user's profile as a list of bound rows, and turns each row tap into a
 * dialog, a picker or a separate edit screen. Edits go to the server through updateUserInfo or
 * updateAuth. Their success handlers call getUserInfo, which replaces mUserInfoBean and rebuilds
 * every row with bindData; onResume repeats that fetch. Other screens report back through EventBus
 * events, which are received between register in onCreate and unregister in onDestroy. An avatar
 * passes from choosePic through onActivityResult, photoClip, the crop result, saveImage and
 * uploadPic, and ends in updateAuth with auth type 1.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.CityPicker.OnOptionsSelectListener
import com.elnoza.social.R
import com.elnoza.social.bean.CityBean
import com.elnoza.social.bean.LabelsHttpBean
import com.elnoza.social.bean.ThemeBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.custompicker.OptionsPickerBuilder
import com.elnoza.social.databinding.ItemInfoProcessBinding
import com.elnoza.social.databinding.ItemUserEditLabelBinding
import com.elnoza.social.databinding.ItemUserEditWishBinding
import com.elnoza.social.databinding.ItemUserInfoBinding
import com.elnoza.social.databinding.ItemUserLabelBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.UploadAudioEvent
import com.elnoza.social.event.UploadPhotoWallEvent
import com.elnoza.social.event.UserInfoEvent
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.fragment.AgeScopeDialog
import com.elnoza.social.fragment.AlertDialog
import com.elnoza.social.fragment.ConstellationDialog
import com.elnoza.social.fragment.HeadPickerFragment
import com.elnoza.social.fragment.LabelsFragment
import com.elnoza.social.fragment.SimpleMoreDialog
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.imagepicker.PhotoPickerIntent
import com.elnoza.social.imagepicker.SelectModel
import com.elnoza.social.model.UserInfoItem
import com.elnoza.social.model.UserManager
import com.elnoza.social.model.getUserInfo
import com.elnoza.social.model.getUserOperationConfig
import com.elnoza.social.utils.CommonUtil
import com.elnoza.social.utils.ImageUtils
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.onPermissionResult
import com.elnoza.social.utils.start
import com.elnoza.social.utils.throttleClick
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//编辑资料
class UserEditActivity : BaseActivity() {

    /**
     * Single adapter whose sections are redefined on each bindData call. It is attached to the
     * list in onCreate.
     */
    private val mAdapter = createDataBingAdapter()

    /**
     * Starts as the cached user from UserManager so rows can be drawn before the network answers.
     * getUserInfo replaces it with the server copy, and the event handlers and pickers read and
     * change it in place.
     */
    var mUserInfoBean: UserBean = UserManager.user

    /**
     * Province list with nested cities. showCityPicker fetches it once and reuses it on later
     * openings.
     */
    private val mCityList = mutableListOf<CityBean>()//省市列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes the @Subscribe methods below; unregister in onDestroy ends this.
        register(this)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        tvTitle.text = "编辑资料"
        val ivBack: ImageView = findViewById(R.id.ivBack)
        ivBack.setOnClickListener { finish() }

        val rvUserInfo = findViewById<RecyclerView>(R.id.rvUserInfo)
        rvUserInfo.layoutManager = LinearLayoutManager(this)
        rvUserInfo.adapter = mAdapter

        // Draws rows from the cached user at once; onResume then fetches fresh data and draws them
        // again.
        bindData(mUserInfoBean)
    }


    override fun getLayoutId(): Int {

        return R.layout.activity_user_edit
    }

    override fun getPageName(): String {
        return "编辑资料"
    }

    /**
     * Handles three results: an album pick starts cropping, and a finished crop is decoded, saved
     * and uploaded as the avatar. Any video result that ImageUtils.getResult recognises is
     * uploaded and stored with auth type 4.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the album and crop branches depend on RESULT_OK. The video branch below runs for
        // every result and leaves the check to ImageUtils.getResult, which receives the result
        // code.
        if (resultCode == RESULT_OK) {

            if (requestCode == ALBUM_RESULT_CODE) {
                // The picker returns paths under select_result. Only the first is used, since
                // choosePic allows one image.
                val images = data?.getStringArrayListExtra("select_result")
                if (images != null && images.isNotEmpty()) {
                    val uri = Uri.fromFile(File(images[0]))
                    photoClip(uri)
                }
            }
            if (requestCode == REQUEST_CROP_CODE) {//剪切完成
                // tempFileUri is the crop output location set by photoClip. It stays null if no
                // crop was started in this activity instance.
                if (tempFileUri != null) {
                    try {
                        val headPic: Bitmap? =
                            contentResolver.openInputStream(tempFileUri!!)!!.use { BitmapFactory.decodeStream(it) }//decode bitmap的数据流
                        // The current time in milliseconds becomes the file name, so each crop is
                        // saved under a new name.
                        val thumbImgUrl = System.currentTimeMillis().toString() + ""
                        val storageFile = if (headPic != null) saveImage(thumbImgUrl, headPic) else null
                        //上傳
                        if (storageFile != null) {
                            uploadPic(storageFile)
                        }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace();
                    }
                }
            }
        }
        val videoPath = ImageUtils.getResult(requestCode, resultCode, data);
        if (videoPath != null && !TextUtils.isEmpty(videoPath)) {
            val map = HashMap<String, Any?>()
            map["file"] = File(videoPath)
            RequestUtils.UploadVideo_multi(this, map, object : MyObserver<String>(this, true) {
                override fun onSuccess(result: String?) {
                    // The returned string is the uploaded video's address. It is stored as the
                    // video auth entry together with the existing video id.
                    if (result != null) {
                        //上傳完成
                        updateAuth(result, 4, mUserInfoBean.auth_info.video.id)
                    }
                }

                override fun onFalied(e: Throwable, errorMsg: String) {

                }
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 10003 leads to the gallery video picker and 1002 to recording. The action runs only
        // if onPermissionResult reports that the permissions were granted.
        if (requestCode == 10003) {
            onPermissionResult(this, permissions, grantResults) { granted ->
                if (granted) {
                    //执行操作
                    ImageUtils.pickVideoFromGallery(this)
                }
            }
        } else if (requestCode == 1002) {
            onPermissionResult(this, permissions, grantResults) { granted ->
                if (granted) {
                    //执行操作
                    ImageUtils.recordVideo(this)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    //上傳語音回調
    @Subscribe
    fun onUploadAudioEvent(uploadAudioEvent: UploadAudioEvent) {
        // Saves the recorded audio's path as auth type 3 under the current audio id. No threadMode
        // is set, so it runs on the thread that posted the event.
        val url = uploadAudioEvent.audioPath
        updateAuth(url, 3, mUserInfoBean.auth_info.audio.id)
    }

    //照片上傳回調
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadPhotoWallEvent(uploadPhotoWallEvent: UploadPhotoWallEvent) {
        // Skips the request when nothing was added and the count matches the stored wall. For
        // example, a stored wall of 3 and an event with 3 photos and an empty new list sends
        // nothing, so a change that keeps the count and adds nothing is not sent.
        if (uploadPhotoWallEvent.new.isEmpty() && uploadPhotoWallEvent.photos.size == mUserInfoBean.auth_info.wall.url_path_info.size) {
            //如果与之前个数一样，不发送网络请求
            return
        }
        // Joins the photo paths into one string and saves them as auth type 2.
        val photos = CommonUtil.ListStringtoString(uploadPhotoWallEvent.photos)
        updateAuth(photos, 2, mUserInfoBean.auth_info.wall.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(userInfoEvent: UserInfoEvent) {
        // Only non-empty fields overwrite the bean, so an event carrying only a nickname leaves
        // the signature, WeChat and job untouched. The rows are then redrawn from the local bean
        // without a server call.
        if (!TextUtils.isEmpty(userInfoEvent.nickName)) {//昵称
            mUserInfoBean.nick_name = userInfoEvent.nickName
        }
        if (!TextUtils.isEmpty(userInfoEvent.remark)) {//签名
            mUserInfoBean.remark = userInfoEvent.remark
        }
        if (!TextUtils.isEmpty(userInfoEvent.wx)) {//微信
            mUserInfoBean.weixin = userInfoEvent.wx
        }
        if (!TextUtils.isEmpty(userInfoEvent.job)) {//工作
            mUserInfoBean.job = userInfoEvent.job
        }
        bindData(mUserInfoBean)
    }

    /**
     * Redefines all sections in display order: progress header, basic rows, wish card, general
     * title, general rows, and a single label row of type 17. Each call rebuilds from the given
     * bean, so it must run again after the bean changes.
     */
    private fun bindData(userBean: UserBean) {
        mAdapter.onBind {

            // A one-element array holding a placeholder object makes the section render exactly
            // once.
            bindData(R.layout.item_info_process, {
                if (it is ItemInfoProcessBinding) {
                    it.process = "当前资料完善程度${userBean.progress}%（照片墙没照片不可以看Ta人信息）"
                }
            }, data = *arrayOf(Any()))

            //基础资料
            bindData(R.layout.item_user_info, null, { binding, position, data: UserInfoItem ->
                run {
                    if (binding is ItemUserInfoBinding) {
                        binding.userInfo = data
                        // Only the type 0 row, the avatar, gets an image URL.
                        if (data.type == 0) {
                            binding.imageUrl = userBean.head_url
                        }
                    }
                }
                // Click routing is attached to each row from its UserInfoItem type; see bindEvent.
                bindEvent(binding.root, data)
                binding.executePendingBindings()
            }, data = *getUserOperationConfig(mUserInfoBean).toTypedArray())
            //社交映像
            bindData(R.layout.item_user_edit_wish, null, { binding, position, data: Any ->
                run {
                    if (binding is ItemUserEditWishBinding) {
                        binding.user = userBean
                        binding.editWish.throttleClick {
                            val intent = Intent(this@UserEditActivity, WishInfoActivity::class.java)
                            intent.putExtra("edit", true)
                            this@UserEditActivity.startActivity(intent)
                        }
                        // The size is null-safe. With no desires, or more than two, no text is set
                        // here. One or two desires each show as #category content, one per line.
                        val size = userBean.user_desire?.size
                        if (size == 1) {
                            binding.wishInfo.text = "#${userBean.user_desire!![0].category_name} ${userBean.user_desire!![0].content}"
                        } else if (size == 2) {
                            binding.wishInfo.text =
                                "#${userBean.user_desire!![0].category_name} ${userBean.user_desire!![0].content}\n#${userBean.user_desire!![1].category_name} ${userBean.user_desire!![1].content}"
                        }
                    }
                }
                binding.executePendingBindings()
            }, data = *arrayOf(Any()))
            //通用资料
            bindData(R.layout.item_user_info_title, data = *arrayOf(Any()))
            bindData(R.layout.item_user_info, null, { binding, position, data: UserInfoItem ->
                run {
                    if (binding is ItemUserInfoBinding) {
                        binding.userInfo = data
                    }
                }
                bindEvent(binding.root, data)
                binding.executePendingBindings()
            }, data = *getUserInfo(userBean).toTypedArray())
            //标签资料
            bindData(R.layout.item_user_edit_label, null, { binding, position, data: UserInfoItem ->
                val context = binding.root.context
                run {
                    if (binding is ItemUserEditLabelBinding) {
                        // The row may be bound again with its old chips still present, so they are
                        // cleared before one chip is added per characterInfo entry.
                        binding.lcLabels.removeAllViews()
                        binding.userInfo = data
                        userBean.characterInfo.forEach {
                            // Each chip is inflated with lcLabels as parent and then added by
                            // hand; a null binding is skipped.
                            val labelBinding = UIScope.inflateDataBinding(
                                context,
                                R.layout.item_user_label,
                                binding.lcLabels
                            ) as ItemUserLabelBinding?
                            labelBinding?.bean = it
                            if (labelBinding != null) {
                                binding.lcLabels.addView(labelBinding.root)
                            }
                            labelBinding?.executePendingBindings()
                        }
                        // Hides the label area when the user has no character labels.
                        binding.showLabels = userBean.characterInfo.isNotEmpty()
                    }
                }
                bindEvent(binding.root, data)
                binding.executePendingBindings()
            }, data = *arrayOf(UserInfoItem(17, "标签")))
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every return to the screen, so data changed while another screen was on
        // top shows up here.
        getUserInfo()
    }

    private fun getUserInfo() {
        // Replaces the bean only on a non-null result. A failure keeps the old data without a
        // message.
        RequestUtils.user_info(this, object : MyObserver<UserBean>(this) {
            override fun onSuccess(result: UserBean?) {
                if (result != null) {
                    mUserInfoBean = result
                    bindData(mUserInfoBean)
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {

            }
        })
    }

    /**
     * Routes a row tap by UserInfoItem.type, following the inline labels: 0 avatar, 1 audio, 2
     * video, 3 photo wall, 4 nickname, 6 age range, 7 constellation, 8 city, 9 height and weight,
     * 10 cup, 11 and 15 WeChat, 12 and 16 self description, 13 income, 14 job, 17 labels. Any
     * other type does nothing.
     */
    fun bindEvent(view: View, data: UserInfoItem) {
        view.setOnClickListener {
            when (data.type) {
                0 -> {
                    //头像
                    val fragment = HeadPickerFragment()
                    fragment.setListener(object : HeadPickerFragment.Listener {
                        override fun onPick() {
                            choosePic()
                        }
                    })
                    fragment.show(supportFragmentManager)
                }
                1 -> {
                    //语音
                    when (mUserInfoBean.auth_info.audio.status) {
                        "", "0", "2" -> {
                            start(AudioActivity::class.java)
                        }
                        "1" -> {
                            //已认证，可编辑
                            val dialog = SimpleMoreDialog()
                                .addItem("更改")
                                .addItem("删除内容")
                                .setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
                                    override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                                        when (position) {
                                            1 -> AlertDialog.Builder()
                                                .setTitle("提示")
                                                .setContent("确认删除后，将在卡片中删除此内容，不可恢复")
                                                .setCancel("取消")
                                                .setConfirm("确认删除", object : AlertDialog.OnConfirmListener {
                                                    override fun onConfirm(view: View) {
                                                        updateAuth("", 3, mUserInfoBean.auth_info.audio.id)
                                                    }
                                                }).show(supportFragmentManager)
                                        }
                                    }
                                })
                            dialog.build(supportFragmentManager)
                        }
                    }
                }
                //视频
                2 -> {
                    // A status of "", "0" or "2" shows the shoot or album menu. Status "1" adds a
                    // delete item that sends an empty url as auth type 4.
                    when (mUserInfoBean.auth_info.video.status) {
                        "", "0", "2" -> {
                            showVideoMenu()
                        }
                        "1" -> {
                            //已认证，可编辑
                            val dialog = SimpleMoreDialog()
                                .addItem("拍摄")
                                .addItem("相册")
                                .addItem("删除内容")
                                .setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
                                    override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                                        when (position) {
                                            0 -> ImageUtils.recordVideo(this@UserEditActivity)
                                            1 -> ImageUtils.pickVideoFromGallery(this@UserEditActivity)
                                            2 -> AlertDialog.Builder()
                                                .setTitle("提示")
                                                .setContent("确认删除后，将在卡片中删除此内容，不可恢复")
                                                .setCancel("取消")
                                                .setConfirm("确认删除", object : AlertDialog.OnConfirmListener {
                                                    override fun onConfirm(view: View) {
                                                        updateAuth("", 4, mUserInfoBean.auth_info.video.id)
                                                    }
                                                }).show(supportFragmentManager)
                                        }
                                    }
                                })
                            dialog.build(supportFragmentManager)
                        }
                    }
                }
                //照片
                3 -> {
                    val intent = Intent(this, PhotoWallActivity::class.java)
                    // Passes the whole bean so the wall screen starts from the current photos.
                    intent.putExtra("userbean", mUserInfoBean)
                    startActivity(intent)
                }
                //昵称
                4 -> {
                    start(NickNameEditActivity::class.java, mapOf("nickName" to mUserInfoBean.nick_name))
                }
                //年龄阶段
                6 -> {
                    val dialog = AgeScopeDialog()
                        .setSex(mUserInfoBean.sex)
                        .setListener(object : AgeScopeDialog.Listener {
                            override fun onAgeScopeChanged(ageScope: String) {
                                // Each dialog result is sent as a single field, and success
                                // fetches the user again.
                                updateUserInfo("age_scope", ageScope)
                            }
                        })
                    dialog.show(supportFragmentManager)
                }
                //星座
                7 -> {
                    val dialog = ConstellationDialog()
                        .setListener(object : ConstellationDialog.Listener {
                            override fun onConstellationChanged(constellation: String) {
                                updateUserInfo("conste", constellation)
                            }
                        })
                    dialog.show(supportFragmentManager)
                }
                //城市
                8 -> {
                    showCityPicker()
                }
                //身高体重
                9 -> {
                    showWHPicker()
                }
                //罩杯
                10 -> {
                    showCupPicker()
                }
                //微信
                11 -> {
                    start(WeChatEditActivity::class.java, mapOf("WeChat" to mUserInfoBean.weixin))
                }
                //自我描述
                12 -> {
                    start(SocialWishActivity::class.java, mapOf("remark" to mUserInfoBean.remark))
                }
                //收入
                13 -> {
                    // The first tap fetches incomes and opens the picker when they arrive; later
                    // taps reuse the cached list.
                    if (mIncomeList.isEmpty()) {
                        getIncomeList()
                    } else {
                        showIncomePicker()
                    }
                }
                //职业
                14 -> {
                    start(JobEditActivity::class.java, mapOf("Job" to mUserInfoBean.job))
                }

                15 -> {
                    start(WeChatEditActivity::class.java, mapOf("WeChat" to mUserInfoBean.weixin))
                }
                16 -> {
                    start(SocialWishActivity::class.java, mapOf("remark" to mUserInfoBean.remark))
                }
                17 -> {
                    LabelsFragment()
                        .setSelectedLabels(mUserInfoBean.characterInfo)
                        .setSex(mUserInfoBean.sex)
                        .setListener(object : LabelsFragment.Listener {
                            override fun onLabelsSelected(labels: MutableList<LabelsHttpBean.ChildBean>) {
                                //选择标签
                                val characterIdList = mutableListOf<String>()
                                // Label ids are joined into one string for character_id.
                                labels.forEach { bean -> characterIdList.add(bean.id.toString()) }
                                updateUserInfo("character_id", CommonUtil.ListStringtoString(characterIdList))
                            }
                        }).show(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Single-selection picker with camera. Its result returns to onActivityResult under
     * ALBUM_RESULT_CODE.
     */
    fun choosePic() {
        val photoPickerIntent = PhotoPickerIntent(this)
        photoPickerIntent.setSelectModel(SelectModel.SINGLE)
        photoPickerIntent.setShowCarema(true)
        photoPickerIntent.setMaxTotal(1)
        startActivityForResult(photoPickerIntent, ALBUM_RESULT_CODE)
    }

    /**
     * Sends one field. On success it shows a toast and fetches again, so every row reflects the
     * server state.
     */
    private fun updateUserInfo(k: String, v: String) {
        val map = HashMap<String, Any?>()
        map[k] = v
        RequestUtils.user_update(this, map, object : MyObserver<String>(this) {
            override fun onSuccess(result: String?) {
                ToastUtil.show("修改成功")
                getUserInfo()
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                ToastUtil.show("修改失败")
            }
        })
    }

    private fun updateUserInfo(k: List<String>, v: List<String>) {
        // Keys and values are paired by position, so lists of different sizes send nothing.
        if (k.size != v.size) return
        val map = HashMap<String, Any?>()
        k.forEachIndexed { index, s ->
            map[s] = v[index]
        }
        RequestUtils.user_update(this, map, object : MyObserver<String>(this) {
            override fun onSuccess(result: String?) {
                ToastUtil.show("修改成功")
                getUserInfo()
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                ToastUtil.show("修改失败")
            }
        })
    }

    /**
     * Kept across openings, and reset from the stored cup whenever one is set.
     */
    private var mCupIndex = 0

    fun showCupPicker() {
        val cupList = mutableListOf<String>()
        cupList.add("A罩杯")
        cupList.add("B罩杯")
        cupList.add("C罩杯")
        cupList.add("D罩杯")
        cupList.add("D罩杯以上")

        val pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                if (mUserInfoBean.cup != cupList[options1]) {
                    mCupIndex = options1
                    updateUserInfo("cup", cupList[options1])
                }
            })
                .setItemVisibleCount(5)
                .build<String>()

        pvOptions.setNPicker(cupList.toList(), null, null)
        if (!mUserInfoBean.cup.isNullOrEmpty()) {
            // The stored value must match a label exactly: "C罩杯" gives index 2, and an unknown
            // value makes indexOf return -1.
            mCupIndex = cupList.indexOf(mUserInfoBean.cup)
        }
        pvOptions.setSelectOptions(mCupIndex, 0, 0)
        pvOptions.show()
    }

    /**
     * Default picker positions: index 25 in the 150..219 list is 175cm, and index 30 in the 40..99
     * list is 70kg.
     */
    private var weightIndex = 30
    private var heightIndex = 25
    fun showWHPicker() {
        val heights = mutableListOf<String>()
        val weights = mutableListOf<String>()
        // There are 70 heights from 150cm to 219cm and 60 weights from 40kg to 99kg. Option index
        // i maps to 150+i cm and 40+i kg.
        for (i in 150..219) {
            heights.add("${i}cm")
        }
        for (i in 40..99) {
            weights.add("${i}kg")
        }

        val pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                if (mUserInfoBean.height != heights[options1] || mUserInfoBean.weight != weights[option2]) {
                    heightIndex = options1
                    weightIndex = option2
                    val k = mutableListOf("weight", "height")
                    val v = mutableListOf(weights[option2], heights[options1])
                    updateUserInfo(k, v)
                }
            })
                .setItemVisibleCount(5)
                .build<String>()
        pvOptions.setNPicker(heights.toList(), weights.toList(), null)
        if (!mUserInfoBean.height.isNullOrEmpty()) {
            // Stored values must match the labels exactly; "180cm", for example, gives index 30.
            heightIndex = heights.indexOf(mUserInfoBean.height)
        }
        if (!mUserInfoBean.weight.isNullOrEmpty()) {
            weightIndex = weights.indexOf(mUserInfoBean.weight)
        }
        pvOptions.setSelectOptions(heightIndex, weightIndex, 0)
        pvOptions.show()
    }


    private var provinceIndex = 0
    private var cityIndex = 0
    private var mCity = ""
    fun showCityPicker() {
        // Cached provinces open at once. Otherwise the list is fetched and the picker opens on
        // success; nothing opens on failure.
        if (mCityList.isNotEmpty()) {
            initCityPicker()
        } else {
            RequestUtils.user_city(this, object : MyObserver<List<CityBean>>(this) {
                override fun onSuccess(result: List<CityBean>?) {
                    if (result != null) {
                        mCityList.clear()
                        mCityList.addAll(result)
                        initCityPicker()
                    }
                }

                override fun onFalied(e: Throwable, errorMsg: String) {

                }
            })
        }
    }

    private fun initCityPicker() {

        val options1Items = mutableListOf<String>()
        val options2Items = mutableListOf<List<String>>()

        // Builds province names and per-province city names in matching order. It records the
        // indices of the city whose id equals the user's city_id as a string, so the picker opens
        // on that city.
        for (i in mCityList.indices) {
            options1Items.add(mCityList[i].name)
            val options2Items0 = mutableListOf<String>()
            for (j in mCityList[i].city.indices) {
                val cityBean = mCityList[i].city[j]
                if (mUserInfoBean.city_id.toString() == cityBean.id) {
                    provinceIndex = i
                    cityIndex = j
                }
                options2Items0.add(cityBean.name)
            }
            options2Items.add(options2Items0)
        }

        val pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val picked = mCityList.getOrNull(options1)?.city?.getOrNull(option2)
                    ?: return@OnOptionsSelectListener
                // Sends only when a different city is picked; city_id goes as the picked city's id
                // string.
                if (mUserInfoBean.city_id.toString() != picked.id) {
                    provinceIndex = options1
                    cityIndex = option2
                    mCity = options2Items[options1][option2]
                    updateUserInfo("city_id", picked.id)
                }
            })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<String>()
        pvOptions.setPicker(options1Items.toList(), options2Items.toList())
        pvOptions.setSelectOptions(provinceIndex, cityIndex)
        pvOptions.show()
    }

    /**
     * Income options, cached after the first fetch by getIncomeList.
     */
    private val mIncomeList = mutableListOf<ThemeBean>()

    fun getIncomeList() {
        RequestUtils.user_income(this, object : MyObserver<List<ThemeBean>>(this) {
            override fun onSuccess(result: List<ThemeBean>?) {
                if (result != null) {
                    mIncomeList.clear()
                    mIncomeList.addAll(result)
                    showIncomePicker()
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {

            }
        })
    }

    private var mIncomeIndex = 0

    fun showIncomePicker() {
        val incomeList = mutableListOf<String>()
        for (i in mIncomeList.indices) {
            val bean = mIncomeList[i]
            // Marks the user's current income so the picker opens on it. If none matches, the last
            // chosen index is kept.
            if (mUserInfoBean.income == bean.id) {
                mIncomeIndex = i
            }
            incomeList.add(bean.name)
        }

        val pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                if (mUserInfoBean.income != mIncomeList[options1].id) {
                    mIncomeIndex = options1
                    val bean = mIncomeList[options1]
                    updateUserInfo("income", bean.id.toString())
                }
            })
                .setItemVisibleCount(5)
                .build<String>()

        pvOptions.setNPicker(incomeList.toList(), null, null)
        pvOptions.setSelectOptions(mIncomeIndex, 0, 0)
        pvOptions.show()
    }


    /**
     * Shown when there is no approved video. onActivityResult checks the result of either item
     * with ImageUtils.getResult.
     */
    fun showVideoMenu() {
        val dialog = SimpleMoreDialog()
            .addItem("拍摄")
            .addItem("相册")
            .setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
                override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                    when (position) {
                        0 -> ImageUtils.recordVideo(this@UserEditActivity)
                        1 -> ImageUtils.pickVideoFromGallery(this@UserEditActivity)
                    }
                }
            })
        dialog.build(supportFragmentManager)
    }


    /**
     * Saves an auth entry. The callers here use type 1 for avatar, 2 for photo wall, 3 for audio
     * and 4 for video, and the delete menus send an empty url. The id is included only when
     * non-empty, so the default leaves it out.
     */
    fun updateAuth(url: String, type: Int, id: String = "") {
        val map = HashMap<String, Any?>()
        map["auth_type"] = type
        map["url_path"] = url
        if (!TextUtils.isEmpty(id)) {
            map["id"] = id
        }
        RequestUtils.user_auth(this, map, object : MyObserver<String>(this) {
            override fun onSuccess(result: String?) {
                ToastUtil.show("修改成功")
                getUserInfo()
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                ToastUtil.show("修改失败")
            }
        })
    }


    /**
     * 裁剪图片
     * [uri]照片路径
     */
    private fun photoClip(uri: Uri?) {
        // Asks a crop activity for a 1:1 image scaled to 640 by 640, written to small.jpg in
        // external storage. tempFileUri keeps that location for the REQUEST_CROP_CODE result.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 640)
        intent.putExtra("outputY", 640)
        val sdCardPath = Environment.getExternalStorageDirectory()
        tempFileUri = Uri.parse("file:///" + sdCardPath.path + "/small.jpg")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempFileUri!!)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        startActivityForResult(intent, REQUEST_CROP_CODE)
    }

    /**
     * 保存头像
     */
    private fun saveImage(name: String, bmp: Bitmap): String? {
        // Writes the bitmap to the external storage root as name.jpg, creating the directory if it
        // is missing. It returns the absolute path, or null when writing fails, and the stream is
        // closed in finally in both cases.
        var storageFile: File
        val path: String
        val sdCardPath = Environment.getExternalStorageDirectory()
        path = sdCardPath.path
        storageFile = File(path)
        if (!storageFile.exists()) {
            storageFile.mkdir()
        }
        storageFile = File(storageFile, "$name.jpg")
        var f: FileOutputStream? = null
        try {
            f = FileOutputStream(storageFile)
            // PNG is lossless, so the quality value of 100 is ignored for this format.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f)
            f.flush()
            return storageFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            f?.close()
        }
    }

    /**
     * Crop output location; photoClip sets it and the crop result reads it.
     */
    private var tempFileUri: Uri? = null

    private fun uploadPic(path: String) {
        val map = HashMap<String, Any?>()
        // The key embeds a filename attribute after the part name photos, so the part is sent with
        // the file name icon.jpg.
        map["photos\"; filename=\"icon.jpg"] = File(path)
        RequestUtils.UploadPic_multi(this, map, object : MyObserver<MutableList<String>>(this, true) {
            override fun onSuccess(result: MutableList<String>?) {
                // Only the first returned URL is used, saved as auth type 1 under the current head
                // id.
                if (result != null && result.isNotEmpty()) {
                    updateAuth(result[0], 1, mUserInfoBean.auth_info.head.id)
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {

            }
        })
    }

    companion object {
        /**
         * Request codes that tell the album pick apart from the crop result in onActivityResult.
         */
        private const val ALBUM_RESULT_CODE = 24
        private const val REQUEST_CROP_CODE = 33
    }

}
