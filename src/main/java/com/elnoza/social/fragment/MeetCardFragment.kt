/*
 * Shows a stack of user profile cards that can be swiped, reports each swipe to the server and
 * keeps the stack filled from the server. getMeetUserList replaces mDataSource and resets the
 * swipe quota from the response's extra data. bindData pushes the list into mAdapter, which the
 * RecyclerView shows through CardLayoutManager and an ItemTouchHelper built with
 * CardItemTouchHelperCallback. onItemSwiped either spends one swipe through swipCard and removes
 * the card, or opens CommonDialogLimit, whose confirm button calls buyCard, once mSwipCount
 * reaches totalSiwpCount. A "swip_map" MessageEvent changes the sex and age filters and starts a
 * new fetch.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.RelationshipActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.bean.MyTaNew
import com.elnoza.social.bean.OtherData
import com.elnoza.social.bean.UserMeetBean
import com.elnoza.social.databinding.ItemCardUserBinding
import com.elnoza.social.easyadapter.DataBindingAdapter
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.BaseResponse
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.MessageEvent
import com.elnoza.social.model.UserManager
import com.elnoza.social.swipcard.CardItemTouchHelperCallback
import com.elnoza.social.swipcard.CardLayoutManager
import com.elnoza.social.swipcard.OnSwipeListener
import com.elnoza.social.utils.CommonDialogLimit
import com.elnoza.social.utils.CommonHttp
import com.elnoza.social.utils.DataBindingAdapters
import com.elnoza.social.utils.DialogToastListener
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.showError
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlinx.android.synthetic.main.fragment_meet_card.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des:找人界面中的卡片类型
 */
class MeetCardFragment : FragmentBase(), OnSwipeListener {
    /**
     * Extra data from the latest list or swipe response; showTipDlalog checks isInitialized first
     * because nothing sets it before the first response arrives.
     */
    lateinit var OtherData: OtherData
    /**
     * The limit dialog last shown; showTipDlalog closes the old one before it builds a
     * replacement.
     */
    lateinit var cd: CommonDialogLimit
    /**
     * Filled in init but only given items by bindData, which rebinds the whole of mDataSource each
     * time.
     */
    private val mAdapter: DataBindingAdapter
    /**
     * Cards currently in the stack; the position passed to onItemSwiped indexes this list, so it
     * must match what the adapter last bound.
     */
    val mDataSource = mutableListOf<UserMeetBean>()
    /**
     * Sent as the page size of every getMeetUserList request.
     */
    private var mPageSize = 3
    /**
     * Sex filter sent with the list request; onViewCreated sets it to the opposite of the
     * logged-in user's sex, and "swip_map" events overwrite it.
     */
    private var sex: String = ""
    private var age_scope: String = ""
    ///默认卡片打开最大次数
    private var totalSiwpCount = 10
    var mSwipCount = 0  // 已滑动到次数
    /**
     * Direction code for swipCard: LEFT gives 2 and direction value 1 gives 1; any other direction
     * keeps the previous value.
     */
    var forward = 0
    init {
        mAdapter = createDataBingAdapter()

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_meet_card
    }

    /**
     * The callback gets both the adapter and this fragment as OnSwipeListener, and the same
     * touchHelper goes to the layout manager and is attached to the list, so drag gestures and
     * card layout share one helper.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rLMeet.adapter = mAdapter
        val callback = CardItemTouchHelperCallback(mAdapter, this)
        val touchHelper = ItemTouchHelper(callback)
        rLMeet.layoutManager = CardLayoutManager(rLMeet, touchHelper)
        touchHelper.attachToRecyclerView(rLMeet)
        register()
        // For example, a user with sex 1 browses sex "2"; any other value browses sex "1".
        if (UserManager.getUser().sex == 1)
            sex = "2"
        else
            sex = "1"
        getMeetUserList()
        getNewFans()
        // Hands the current filters to the filter dialog as the "sex" and "age" arguments.
        ic_choice.setOnClickListener {
            val dialog = CheckAgeSexDialogFragment()
            var str = Bundle()
            str.putString("sex",sex)
            str.putString("age",age_scope)
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.custom_dialog_style)
            dialog.show(activity!!.supportFragmentManager)
            dialog.arguments = str
        }

        my_fans_list.setOnClickListener {
            activity!!.startActivity(Intent(activity, RelationshipActivity::class.java))
        }
    }


    /**
     * 绑定数据
     */
    private fun bindData() {
        // Builds a new binding from an array copy of mDataSource, so changes to the list reach the
        // screen only after this runs again.
        mAdapter.onBind {
            bindData<UserMeetBean>(R.layout.item_card_user, bind = {
                binding, position, data ->
                if(binding is ItemCardUserBinding){
                    binding.bean=data
                    //私聊
                    binding.ivPrivateChat.throttleClick {
                        activity?.let {
                            // The chat screen opens only if isCanSayHi calls isSure; the user id
                            // is passed as a string extra.
                            CommonHttp.isCanSayHi(it,data.id,object :CommonHttp.OnCommonHttpListener{
                                override
                                fun isSure() {
                                    var intent2 = Intent(it, ChatActivity::class.java)
                                    intent2.putExtra("userId",data.id.toString())
                                    it.startActivity(intent2)
                                }
                            })
                        }
                    }

                    //毛玻璃化背景图
                    if (data.arr_photo_url != null && data.arr_photo_url.size > 0)
                        // Only the first photo is used, heavily blurred by BlurTransformation(250)
                        // and cached on disk with DiskCacheStrategy.ALL.
                        activity?.let {
                            if (data.sex == "2")
                                Glide.with(it).load(data.arr_photo_url[0]).apply(bitmapTransform(BlurTransformation(250))).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(binding.ivBackground)
                            else
                                Glide.with(it).load(data.arr_photo_url[0]).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().apply(bitmapTransform(BlurTransformation(250))).into(binding.ivBackground)
                        }
                    //认证标识与会员标识
                    when(data.user_auth){
                        // Values 1 and 2 of user_auth pick a badge; any other value hides it.
                        1-> {
                            binding.ivAuth.visibility=View.VISIBLE
                            binding.ivAuth.setBackgroundResource(R.mipmap.icon_indentification)
                        }
                        2-> {
                            binding.ivAuth.visibility=View.VISIBLE
                            binding.ivAuth.setBackgroundResource(R.mipmap.icon_god)
                        }
                        else-> binding.ivAuth.visibility=View.GONE
                    }
                    // Values 1 to 3 of is_vip pick a VIP badge; any other value hides it.
                    when (data.is_vip) {
                        1-> {
                            binding.ivVip.visibility=View.VISIBLE
                            binding.ivVip.setBackgroundResource(R.mipmap.vip_1)
                        }
                        2->  {
                            binding.ivVip.visibility=View.VISIBLE
                            binding.ivVip.setBackgroundResource(R.mipmap.vip_gold)
                        }
                        3->  {
                            binding.ivVip.visibility=View.VISIBLE
                            binding.ivVip.setBackgroundResource(R.mipmap.vip_3)
                        }
                        else->    binding.ivVip.visibility=View.GONE
                    }
                    //获取底部的Gps信息
                    val mMsg=StringBuffer()
                    // Distances below 1000 are shown in metres and longer ones in km to one
                    // decimal, e.g. 850 gives "850米" and 2345 gives "2.3km". A city is joined with
                    // " · ". A distance of zero or less shows only the city, and if both are
                    // missing the line is hidden.
                    if(data.distance>0){
                        if(data.distance<1000)
                        mMsg.append(data.distance.toString()+"米")
                        else
                            mMsg.append(String.format("%.1f", (data.distance / 1000.0))).append("km")//转换为单位是公里

                        if (!TextUtils.isEmpty(data.city_txt))
                            mMsg.append(" · "+data.city_txt)
                    }else{
                        if (!TextUtils.isEmpty(data.city_txt))
                        mMsg.append(data.city_txt)
                    }
                    if(TextUtils.isEmpty(mMsg))
                        binding.tvGps.visibility=View.GONE
                    else{
                        binding.tvGps.text=mMsg
                        binding.tvGps.visibility=View.VISIBLE
                    }
                    Log.e("myGps",data.distance.toString()+"."+data.city_txt+"===="+mMsg)

                    // A null user_tips or any type other than 0 to 2 leaves both texts untouched;
                    // type 0 shows only the content, and types 1 and 2 put name before it.
                    when (data.user_tips?.type) {
                        0-> {
                            binding.bottomCardTitle.text = data.user_tips.title
                            binding.bottomCardInfo.text = data.user_tips.content

                        }
                        1-> {
                            binding.bottomCardTitle.text = data.user_tips.title
                            binding.bottomCardInfo.text =  data.user_tips.name+data.user_tips.content

                        }
                        2 -> {
                            binding.bottomCardTitle.text = data.user_tips.title
                            binding.bottomCardInfo.text = data.user_tips.name+data.user_tips.content
                        }
                    }
                    // The bottom card, the info area and the whole card share one flow. They
                    // record the visit with user_vistitor and, only after that succeeds, open
                    // UserZoneActivity with the id and the bean as Serializable. Nothing happens
                    // if the host is not an RxFragmentActivity.
                    binding.bottomCard.setOnClickListener {
                        (activity as? RxFragmentActivity)?.let {
                            RequestUtils.user_vistitor(it,data.id,object :MyObserver<String>(it,true){
                                override
                                fun onSuccess(result: String?) {
                                    val intent= Intent(activity,UserZoneActivity::class.java)
                                    intent.putExtra("Id",data.id)
                                    intent.putExtra("MeetInfo",   data  as java.io.Serializable )
                                    startActivity(intent)
                                }

                                override
                                fun onFalied(e: Throwable?, errorMsg: String?) {
                                    ToastUtil.show(errorMsg)
                                }

                            })
                        }
                    }
                    //跳转到用户详情界面
                    binding.vInfo.setOnClickListener {
                        (activity as? RxFragmentActivity)?.let {
                            RequestUtils.user_vistitor(it,data.id,object :MyObserver<String>(it,true){
                                override
                                fun onSuccess(result: String?) {
                                    val intent= Intent(activity,UserZoneActivity::class.java)
                                    intent.putExtra("Id",data.id)
                                    intent.putExtra("MeetInfo",   data  as java.io.Serializable )
                                    startActivity(intent)
                                }

                                override
                                fun onFalied(e: Throwable?, errorMsg: String?) {
                                    ToastUtil.show(errorMsg)
                                }

                            })
                        }
                    }
                    binding.root.setOnClickListener {
                        (activity as? RxFragmentActivity)?.let {
                            RequestUtils.user_vistitor(it,data.id,object :MyObserver<String>(it,true){
                                override
                                fun onSuccess(result: String?) {
                                    val intent= Intent(activity,UserZoneActivity::class.java)
                                    intent.putExtra("Id",data.id)
                                    intent.putExtra("MeetInfo",   data  as java.io.Serializable )
                                    startActivity(intent)
                                }

                                override
                                fun onFalied(e: Throwable?, errorMsg: String?) {
                                    ToastUtil.show(errorMsg)
                                }

                            })
                        }
                    }
                }
                binding.executePendingBindings()
            }, items = *mDataSource.toTypedArray())
        }
    }

    /**
     * 查询匹配列表
     */
    private fun getMeetUserList() {

        val hashMap = mutableMapOf<String, String>()
        if (!TextUtils.isEmpty(sex))
            hashMap["sex"] = sex
        if (!TextUtils.isEmpty(age_scope))
            hashMap["age_scope"] = age_scope
        // The result is read in onNext rather than onSuccess so that other_data_string is
        // available together with the list.
        RequestUtils.getMeetUserList(activity as? RxFragmentActivity, mPageSize,sex,age_scope,object : MyObserver<List<UserMeetBean>>(activity) {
            override
            fun onSuccess(result: List<UserMeetBean>?) {
            }

            override fun onNext(t: BaseResponse<List<UserMeetBean>>) {
                super.onNext(t)
                // Each fetch replaces the stack instead of adding to it.
                mDataSource.clear()
                OtherData=t.other_data_string
                // The quota restarts from each fetch: with stroke_remain 5, five more swipes are
                // allowed before the limit dialog appears.
                OtherData?.let {
                    totalSiwpCount =it.stroke_remain
                    mSwipCount=0
                }
                // With an empty result the toast is shown and bindData still runs, which clears
                // any cards on screen.
                if(t.data!=null&&t.data.size>0) {
                    mDataSource.addAll(t.data)
                }
                else
                    ToastUtil.show("没有新的卡片喽~右上角切换筛选条件在试试~")
                bindData()
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                // The error view appears only when no cards are shown; a failed refetch leaves
                // existing cards in place.
                if (mDataSource.isEmpty()) {
                    showError()
                }
            }
        })
    }

    /**
     * 滑卡
     */
    private fun swipCard(forward:Int,user_id:Int) {

        // The swipe is sent with the user id and direction; a response carrying extra data stores
        // it and opens the limit dialog.
        RequestUtils.swipCard(activity as? RxFragmentActivity, user_id,forward,object : MyObserver<String>(activity) {
            override
            fun onSuccess(result: String) {
            }

            override fun onNext(t: BaseResponse<String>) {
                super.onNext(t)
                //弹开通弹窗
                if (t.other_data_string != null) {
                    OtherData = t.other_data_string

                    showTipDlalog()

                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
            }
        })
    }
    /**
     * 购买卡片
     */
    private fun buyCard() {

        // On success the local quota grows by 10, and the next list fetch replaces it with the
        // server's stroke_remain.
        RequestUtils.buyCard(activity as? RxFragmentActivity, object : MyObserver<String>(activity) {
            override
            fun onSuccess(result: String) {
                ToastUtil.show("已购买10张卡片")
                totalSiwpCount += 10
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                ToastUtil.show(errorMsg)
            }
        })
    }

    /**
     * 获取收藏人
     */
    fun getNewFans() {
        // Passes this fragment's getId() with the request and fills the new-fans strip from the
        // returned heads.
        RequestUtils.my_new_fans(activity as? RxFragmentActivity, this.getId(), object : MyObserver<MyTaNew>(activity) {
            override
            fun onSuccess(result1: MyTaNew?) {
                result1?.let {
                    result1.heads?.let{
                        // No heads hides the strip, one or two load that many avatars, and three
                        // or more load only the first three. The "+newTotal" count is set whenever
                        // heads is not null.
                        when(it.size){
                            1->{
                                my_fans_list.visibility=View.VISIBLE
                                activity?.let{
                                    DataBindingAdapters.loadRoundedImage(head_view1, result1.heads.get(0))
                                }
                            }
                            2->{
                                my_fans_list.visibility=View.VISIBLE
                                activity?.let{
                                    DataBindingAdapters.loadRoundedImage(head_view1, result1.heads.get(0))
                                    DataBindingAdapters.loadRoundedImage(head_view2, result1.heads.get(1))
                                }
                            }
                            0 ->  my_fans_list.visibility=View.GONE
                            else->{
                                my_fans_list.visibility=View.VISIBLE
                                DataBindingAdapters.loadRoundedImage(head_view1, result1.heads.get(0))
                                DataBindingAdapters.loadRoundedImage(head_view2, result1.heads.get(1))
                                DataBindingAdapters.loadRoundedImage(head_view3, result1.heads.get(2))
                            }
                        }
                        tvCount.text="+"+result1.newTotal.toString()
                    }
                }


            }

            override fun onFalied(e: Throwable?, errorMsg: String?) {

            }
        })
    }

    /**
     * 处理一下消息事件   swip_map
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // The message must be a HashMap with "sex" and "age" keys; a missing key turns into the
        // text "null" through toString().
        when (event.key) {
            "swip_map" -> {
                var map= event.message as HashMap<String, String>
                sex=map["sex"].toString()
                age_scope=map["age"].toString()
                getMeetUserList()
            }
        }
    }
    /**
     * Registers for events on every resume as well as in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        register()
    }
    /**
     * Unregisters here and in onDestroyView, so events stop once the view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregister()
    }

    /**
     * Runs once the last card has left the stack and fetches the next batch with the current
     * filters.
     */
    override fun onItemSwipedClear() {
        Log.e("swipCard", "onSwipedClear")
        //加载新的数据
        getMeetUserList()
    }

    /**
     * ratio above 0.4 shows the like marker and below -0.4 the unlike marker; anything in between
     * hides both.
     */
    override fun onItemSwiping(viewHolder: RecyclerView.ViewHolder?, ratio: Float, direction: Int) {
        if (ratio > 0.4){
            ivSwipLike.visibility=View.VISIBLE
            //滑卡时显示 ivSwipLike
        }
        else if (ratio < -0.4)
            ivSwipUnlike.visibility=View.VISIBLE
        else {
            ivSwipLike.visibility=View.GONE
            ivSwipUnlike.visibility=View.GONE
        }
    }

    /**
     * Once the quota is used up, e.g. totalSiwpCount 10 and mSwipCount 10, the swipe is not sent.
     * mDataSource is left unchanged, so bindData puts the swiped card back under the dialog.
     */
    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder?, position: Int, direction: Int) {
        ivSwipLike.visibility=View.GONE
        ivSwipUnlike.visibility=View.GONE
        //随着滑卡的次数增加索引++，当索引大于等于 totalSiwpCount 时弹框 提示已用完，开通或购买

        if (totalSiwpCount<=mSwipCount){
            showTipDlalog()
            //提示
            bindData()
        }else{

            when (direction) {
                ItemTouchHelper.LEFT ->{
                    forward=2
                }
                1->{
                    forward=1
                }
            }
            // The id is read before the card is removed, and mSwipCount grows only for swipes that
            // are sent.
            swipCard(forward,mDataSource[position].id)
            mSwipCount++
            mDataSource.remove(mDataSource[position])
            bindData()
        }


    }
    /**
     * Replaces any open limit dialog with one built from the latest OtherData, and does nothing if
     * no response has set it yet.
     */
    fun showTipDlalog(){
        if (this::cd.isInitialized)
            cd?.closeDialog()
        if (this::OtherData.isInitialized) {
            cd=CommonDialogLimit(activity,OtherData, object : DialogToastListener {
                override
                fun OnclickSure() {
                    buyCard()
                }

            })
            cd.createMyDialog()
        }

    }

    /**
     * Stops events when the view goes away, because onMessageEvent reaches into the view through
     * getMeetUserList.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregister()
    }

}
