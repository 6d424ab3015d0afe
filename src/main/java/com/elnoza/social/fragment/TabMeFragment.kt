/*
 * Shows the "me" tab: a header bound to a user plus two RecyclerView lists of menu items. The view
 * first renders from UserManager.user with no visitor or fan data. Each resume or unhide refetches
 * the user, redraws the header and lists, and starts two more requests, for visitors and new fans;
 * each re-binds when its result arrives. The fields mUser, myVisited, myNewFans and authStatus
 * carry state between these callbacks, so each bind uses whatever has finished so far.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.elnoza.social.R
import com.elnoza.social.activity.CommonWebActivity
import com.elnoza.social.activity.MyWalletActivity
import com.elnoza.social.activity.RelationshipActivity
import com.elnoza.social.activity.SettingActivity
import com.elnoza.social.activity.UserEditActivity
import com.elnoza.social.activity.UserLevelActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.activity.VipCenter2Activity
import com.elnoza.social.activity.WWVideoActivity
import com.elnoza.social.activity.WaitActivity
import com.elnoza.social.bean.MyTaNew
import com.elnoza.social.bean.UserBean
import com.elnoza.social.databinding.ItemMineBinding
import com.elnoza.social.databinding.ItemMineNewBinding
import com.elnoza.social.databinding.TabMeFragmentHeadBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.post
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.fragmentation.startActivity
import com.elnoza.social.glide.ImgLoader
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.CommonEvent
import com.elnoza.social.model.MineItem
import com.elnoza.social.model.UserManager
import com.elnoza.social.model.mineConfig
import com.elnoza.social.model.mineRelationshipConfig
import com.elnoza.social.model.shareUrl
import com.elnoza.social.utils.CustomServiceDialog
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.throttleClick
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.android.synthetic.main.fragment_tab_me.*

class TabMeFragment : FragmentBase() {

    // mMineAdapter feeds rvTop with mineRelationshipConfig items and mInfoAdapter feeds rvBottom
    // with mineConfig items, both set up in bindData.
    private val mMineAdapter = createDataBingAdapter()
    private val mInfoAdapter = createDataBingAdapter()
    // Holds the last user returned by getUserInfo and is what the avatar click passes on; until
    // the first success it is an empty UserBean, even though the header was drawn from
    // UserManager.user.
    var mUser:UserBean = UserBean()
    // Both stay null until their request succeeds and are kept across refreshes, so getUserInfo
    // re-binds with the previous counts while new ones load.
    var myVisited:MyTaNew? = null
    var myNewFans:MyTaNew? = null
    //自拍视频认证状态，1 已认证，0/2 等待中，9 无认证信息
    var authStatus = -1

    // Adapters and layout managers are attached before the first bind, so the cached user is shown
    // at once without waiting for the network.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvTop.adapter = mMineAdapter
        rvTop.layoutManager = LinearLayoutManager(context)
        rvBottom.adapter = mInfoAdapter
        rvBottom.layoutManager = LinearLayoutManager(context)
        initHead(UserManager.user)
        bindData(UserManager.user)
    }



    override fun getLayoutRes(): Int = R.layout.fragment_tab_me

    // Together with onResume this refreshes on each return to the tab; both may fire, and each
    // starts its own set of requests.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            getUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    // Does nothing unless the host is an RxFragmentActivity; failures are ignored, so the screen
    // keeps its last data.
    private fun getUserInfo(){
        activity?.let {
            if (it is RxFragmentActivity){
                RequestUtils.user_info(it,object :MyObserver<UserBean>(it){
                    override fun onSuccess(result: UserBean?) {
                        result?.let {
                            mUser = it
                            initHead(it)
                            bindData(it,myVisited,myNewFans)
                            // Visitors and fans are requested only after the user succeeds, and
                            // both callbacks race; each re-binds with whatever the other has
                            // stored.
                            fetchVisitors(it)
                            fetchNewFans(it)
                        }
                    }

                    override fun onFalied(e: Throwable?, errorMsg: String?) {

                    }

                })
            }
        }
    }
    // Stores the result even when null, then re-binds; a null result keeps the unread event from
    // being posted.
    fun fetchVisitors(user:UserBean){
        activity?.let {
            if (it is RxFragmentActivity){
                RequestUtils.my_ta_new_look(it,object :MyObserver<MyTaNew>(it){
                    override fun onSuccess(result: MyTaNew?) {
                        myVisited = result
                        bindData(user,myVisited,myNewFans)
                    }

                    override fun onFalied(e: Throwable?, errorMsg: String?) {

                    }

                })
            }
        }
    }
    fun fetchNewFans(user:UserBean){
        activity?.let {
            if (it is RxFragmentActivity){
                RequestUtils.my_new_fans(it,1,object :MyObserver<MyTaNew>(it){
                    override fun onSuccess(result: MyTaNew?) {
                        myNewFans = result
                        bindData(user,myVisited,myNewFans)
                    }

                    override fun onFalied(e: Throwable?, errorMsg: String?) {

                    }

                })
            }
        }
    }

    // If DataBindingUtil.bind returns null the whole block is skipped. authStatus is set to 9 when
    // auth_info or self_video is null; a non-empty status is parsed with toInt, so a non-numeric
    // value throws NumberFormatException; an empty status leaves the previous value, -1 on first
    // run.
    fun initHead(user: UserBean){
        val binding = DataBindingUtil.bind<TabMeFragmentHeadBinding>(vHeader)
        binding?.apply {
            this.user = user

            if (user.auth_info != null){
                if (user.auth_info.self_video != null){
                    if (!TextUtils.isEmpty(user.auth_info.self_video.status)){
                        authStatus = user.auth_info.self_video.status.toInt()
                    }
                } else{
                    authStatus = 9
                }
            } else{
                authStatus = 9
            }

            // Any status but 1 shows the unverified label and entry, including the initial -1.
            if (authStatus != 1){
                tvUnAuth.visibility = View.VISIBLE
                itemAuth.visibility = View.VISIBLE
                itemAuth.throttleClick {
                    // The lambda reads the authStatus field at click time, so it follows later
                    // binds: 0 or 2 opens WaitActivity, while other values such as 9 or -1 open
                    // WWVideoActivity with that status as the "status" extra.
                    if (authStatus == 0 || authStatus == 2){
                        startActivity(WaitActivity::class.java)
                    } else{
                        val intent = Intent(activity,WWVideoActivity::class.java)
                        intent.putExtra("status",authStatus)
                        startActivity(intent)
                    }
                }
            } else{
                tvUnAuth.visibility = View.GONE
                itemAuth.visibility = View.GONE
                // user_auth is read only for verified users; 1 and 2 choose different icons and
                // any other value hides ivAuth.
                when(user.user_auth) {
                    1 -> {
                        ivAuth.visibility = View.VISIBLE
                        ivAuth.setBackgroundResource(R.mipmap.icon_indentification)
                    }
                    2 -> {
                        ivAuth.visibility = View.VISIBLE
                        ivAuth.setBackgroundResource(R.mipmap.icon_god)
                    }
                    else -> {
                        ivAuth.visibility = View.GONE
                    }
                }
            }

            // is_vip values 1 to 3 each choose a badge; for any other value only the button text
            // changes and ivVip's visibility is left as it was.
            when(user.is_vip){
                1 -> {
                    btnVip.text = "已开通"
                    ivVip.visibility = View.VISIBLE
                    ivVip.setBackgroundResource(R.mipmap.vip_1)
                }
                2 -> {
                    btnVip.text = "已开通"
                    ivVip.visibility = View.VISIBLE
                    ivVip.setBackgroundResource(R.mipmap.vip_gold)
                }
                3 -> {
                    btnVip.text = "已开通"
                    ivVip.visibility = View.VISIBLE
                    ivVip.setBackgroundResource(R.mipmap.vip_3)
                }
                else -> {
                    btnVip.text = "立即开通"
                }
            }
            btnVip.throttleClick {
                startActivity(VipCenter2Activity::class.java)
            }

            // Only sex 2 gets the girl icon; every other value, including 0, gets the boy icon.
            if (user.sex != 2){
                ivSex.setBackgroundResource(R.mipmap.icon_boy_h)
            }else{
                ivSex.setBackgroundResource(R.mipmap.icon_girl_h)
            }

            ivNameEdit.setOnClickListener {
                startActivity(UserEditActivity::class.java)
            }

            // Passes the mUser field, not the user argument, as "TaInfo".
            ivTou.setOnClickListener {
                val intent = Intent(activity,UserZoneActivity::class.java)
                intent.putExtra("TaInfo",mUser)
                startActivity(intent)
            }

            tvNickName.setOnClickListener {
                startActivity(UserEditActivity::class.java)
            }

            cvLeft.setOnClickListener {
                startActivity(MyWalletActivity::class.java)
            }
            cvRight.setOnClickListener {
                startActivity(MyWalletActivity::class.java)
            }
            btnSetting.setOnClickListener {
                startActivity(SettingActivity::class.java)
            }
        }
    }

    // Both counts are optional so the first bind can run before either request returns.
    fun bindData(user: UserBean,myTaNew: MyTaNew? = null,myNewFans: MyTaNew? = null){

        if (myTaNew != null && myNewFans != null){
            // Posted only when both results are present; "1" if either newTotal is above 0, else
            // "0". Example: fans 0 and visitors 3 give "1".
            post(CommonEvent("MINE_MESSAGE_UNREAD", if (myNewFans.newTotal <= 0 && myTaNew.newTotal <= 0){
                "0"
            }else{
                "1"
            }))
        }

        mMineAdapter.onBind {
            // Repeats the authStatus derivation from initHead, with the same rules for null and
            // empty status.
            if (user.auth_info != null){
                if (user.auth_info.self_video != null){
                    if (!TextUtils.isEmpty(user.auth_info.self_video.status)){
                        authStatus = user.auth_info.self_video.status.toInt()
                    }
                } else{
                    authStatus = 9
                }
            }else{
                authStatus = 9
            }
            bindData<MineItem>(R.layout.item_mine_new, bind = { binding, position, data ->
                if (data.type == 1 && myNewFans != null){
                    data.newTotal = myNewFans.newTotal
                    data.total = myNewFans.total
                    // Keeps at most the first three heads; subList is a view backed by the source
                    // list.
                    data.heads = myNewFans.heads.subList(0,Math.min(3,myNewFans.heads.size))
                }
                if (data.type == 2 && myTaNew != null){
                    data.newTotal = myTaNew.newTotal
                    data.total = myTaNew.total
                    data.heads = myTaNew.heads.subList(0,Math.min(3,myTaNew.heads.size))
                }
                if (binding is ItemMineNewBinding){
                    binding.item = data
                    // Clearing first stops avatars piling up when a row is bound again.
                    binding.flHeads.removeAllViews()
                    if (data.heads.isNotEmpty()){
                        // Avatars are added from last to first, so heads[0] is added last and
                        // drawn on top; each 20dp avatar is shifted by 10dp times its index,
                        // giving offsets 0, 10 and 20dp for three heads, each overlapping the next
                        // by half.
                        for (i in data.heads.lastIndex downTo 0 ){
                            // If the fragment has no context at bind time, the row gets no
                            // avatars.
                            context?.let { cc ->
                                val imageView = ImageView(cc)
                                imageView.setPadding(1.dpToPx(),1.dpToPx(),1.dpToPx(),1.dpToPx())
                                imageView.setBackgroundResource(R.drawable.shape_head_bg)
                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                val layoutParams = FrameLayout.LayoutParams(20.dpToPx(),20.dpToPx())
                                imageView.layoutParams = layoutParams
                                layoutParams.leftMargin = 10.dpToPx() * i
                                ImgLoader.displayCircle(data.heads[i],imageView)
                                binding.flHeads.addView(imageView)
                            }
                        }
                    }
                }
                bindEvent(binding.root,user,data)
                binding.executePendingBindings()
            }, items = *mineRelationshipConfig.toTypedArray())
        }
        // Bottom rows use item_mine and get no count data, only the click handling.
        mInfoAdapter.onBind {
            bindData<MineItem>(R.layout.item_mine, bind = { binding, position, data ->
                if (binding is ItemMineBinding){
                    binding.item = data
                }
                bindEvent(binding.root,user,data)
                binding.executePendingBindings()
            }, items = *mineConfig.toTypedArray())
        }

    }

    // The listener is set only if the activity exists at bind time. Types 1 and 2 open
    // RelationshipActivity with "like" or "look", 4 opens the invite page at shareUrl, 7 shows the
    // service dialog built from user.service, and 6 opens UserLevelActivity with the user. Any
    // other type gets a listener that does nothing.
    fun bindEvent(view: View,user: UserBean,data:MineItem){
        activity?.let { a ->
            view.setOnClickListener {
                when(data.type){
                    1 -> {
                        val intent = Intent(a,RelationshipActivity::class.java)
                        intent.putExtra("type","like")
                        startActivity(intent)
                    }
                    2 -> {
                        val intent2 = Intent(a,RelationshipActivity::class.java)
                        intent2.putExtra("type","look")
                        startActivity(intent2)
                    }
                    4 -> {
                        activity?.let {mAtive->
                            Log.e("shareURl",shareUrl)
                            CommonWebActivity.open(mAtive,shareUrl,"邀请好友",1)
                        }
                    }

                    7 -> {
                        CustomServiceDialog(a,user.service).createMyDialog()
                    }
                    6 -> {
                        val intent = Intent(a,UserLevelActivity::class.java)
                        intent.putExtra("userbean",user)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
