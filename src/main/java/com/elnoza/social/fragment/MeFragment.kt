/*
 * Shows the signed-in user's profile screen as one recycler list: a header, a VIP row, an optional
 * identity-verification row, relationship rows fed by new-fan and visitor data, and menu rows
 * taken from configuration lists. When the view is created, the list is bound from the cached
 * user. Each resume requests fresh user info, and on success two follow-up requests fetch visitors
 * and new fans. Every callback rebuilds the whole list from the latest values held in the fields.
 * bindData also computes authStatus, which the click handlers in bindEvent read later to choose a
 * destination by each row's type.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.R
import com.elnoza.social.activity.CommonWebActivity
import com.elnoza.social.activity.MyPostActivity
import com.elnoza.social.activity.MyWalletActivity
import com.elnoza.social.activity.RelationshipActivity
import com.elnoza.social.activity.SettingActivity
import com.elnoza.social.activity.UserEditActivity
import com.elnoza.social.activity.UserLevelActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.activity.VipCenter2Activity
import com.elnoza.social.activity.WWVideoActivity
import com.elnoza.social.activity.WaitActivity
import com.elnoza.social.activity.WebActivity
import com.elnoza.social.bean.GoldBean
import com.elnoza.social.bean.MyTaNew
import com.elnoza.social.bean.UserBean
import com.elnoza.social.databinding.ItemMineBinding
import com.elnoza.social.databinding.ItemMineHeadBinding
import com.elnoza.social.databinding.ItemMineIdBinding
import com.elnoza.social.databinding.ItemMineNewBinding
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
import com.elnoza.social.pay.PayDialog
import com.elnoza.social.pay.PayType
import com.elnoza.social.utils.AppConfig
import com.elnoza.social.utils.CustomServiceDialog
import com.elnoza.social.utils.dpToPx
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.android.synthetic.main.fragment_me.*
import java.io.Serializable
import kotlin.math.min

class MeFragment : FragmentBase() {
    override fun getLayoutRes(): Int {
      return R.layout.fragment_me
    }

    /**
     * Created once per fragment instance; each bindData call repopulates it through onBind instead
     * of making a new adapter.
     */
    private val mMineAdapter = createDataBingAdapter()

    internal var mUser = UserBean()
    /**
     * Latest results of the new-fans and visitors requests. They stay null until a request
     * succeeds, and until then the relationship rows get no counts or avatars from them.
     */
    internal var myNewFans: MyTaNew? = null
    internal var myVisited:MyTaNew? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvProfile.adapter = mMineAdapter
        rvProfile.layoutManager = LinearLayoutManager(context)
        // First bind uses the cached user with no relationship data, so the unread event in
        // bindData is not posted yet.
        bindData(UserManager.user)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume updates the screen after returning from the edit, wallet or
        // other screens this fragment opens.
        getUserInfo()
    }

    /**
     * Starts at -1 until the first bind. bindData sets it to 9 when auth info or the self video
     * entry is absent, otherwise to the parsed status; an empty status leaves the previous value
     * in place.
     */
    var authStatus = -1

    /**
     * Runs only when the host is an RxFragmentActivity, because the request helpers take that
     * type. Failures are ignored, so the list keeps whatever it showed last.
     */
    fun getUserInfo() {
        val activity = activity
        if (activity is RxFragmentActivity) {
            RequestUtils.user_info(activity, object : MyObserver<UserBean>(activity) {
                override fun onSuccess(result: UserBean?) {
                    if (result != null) {
                        mUser = result
                        // Binds at once with the relationship data from earlier requests so the
                        // profile updates without waiting for the two follow-up calls.
                        bindData(result, myVisited, myNewFans)
                        fetchVisitors(result)
                        fetchNewFans(result)
                    }
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {

                }
            })
        }
    }

    /**
     * Stores the result even when it is null and rebinds with the current new-fans value. Because
     * this request and fetchNewFans can finish in either order, each rebind passes both fields, so
     * the later callback shows both results.
     */
    fun fetchVisitors(user: UserBean) {
        val activity = activity
        if (activity is RxFragmentActivity){
            RequestUtils.my_ta_new_look(activity, object: MyObserver<MyTaNew>(activity){
                override fun onSuccess(result: MyTaNew?) {
                    myVisited = result
                    bindData(user, myVisited, myNewFans)
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {
                }

            })
        }
    }

    /**
     * Same pattern as fetchVisitors, but for new fans, and it passes 1 as the extra request
     * argument.
     */
    fun fetchNewFans(user: UserBean) {
        val activity = activity
        if (activity is RxFragmentActivity){
            RequestUtils.my_new_fans(activity, 1, object : MyObserver<MyTaNew>(activity) {
                override fun onSuccess(result: MyTaNew?) {
                    myNewFans = result
                    bindData(user,myVisited, myNewFans)
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {
                }

            })
        }

    }

    /**
     * The parameter myNewFans hides the field of the same name, so inside this method it refers
     * only to what the caller passed. The sections are added in a fixed order: header, VIP,
     * verification, relationships, menu.
     */
    fun bindData(user: UserBean, myTaNew: MyTaNew? = null, myNewFans: MyTaNew? = null) {
        // The event is sent only when both results are present. For example, fans newTotal 0 and
        // visitors newTotal 3 send "1", and both at 0 send "0".
        if (myTaNew !=null && myNewFans !=null){
            post(CommonEvent("MINE_MESSAGE_UNREAD",if(myNewFans.newTotal > 0 || myTaNew.newTotal > 0) "1" else "0"))
        }
        mMineAdapter.onBind {
            // A single placeholder item is passed as data, so exactly one header row is produced.
            bindData(R.layout.item_mine_head, {
                (it as? ItemMineHeadBinding)?.run {
                    this.user = user
                    ivNameEdit.setOnClickListener { this@MeFragment.startActivity(UserEditActivity::class.java) }
                    ivTou.setOnClickListener {
                        val intent = Intent(activity, UserZoneActivity::class.java)
                        intent.putExtra("TaInfo", user as Serializable)
                        startActivity(intent)
                    }
                    tvNickName.setOnClickListener { this@MeFragment.startActivity(UserEditActivity::class.java) }
                    cvLeft.setOnClickListener { this@MeFragment.startActivity(MyWalletActivity::class.java) }
                    cvRight.setOnClickListener { this@MeFragment.startActivity(MyWalletActivity::class.java) }
                    // 兑换
                    tvExchange.setOnClickListener {
                        val intent =  Intent(activity, WebActivity::class.java)
                        // The user's token is placed in the query string, ahead of the exchange
                        // route fragment.
                        intent.putExtra("h5_url","https://h5.example/?token="+AppConfig.getInstance().token+"#/exchange-integral")
                        intent.putExtra("h5_title", "兑换")
                        startActivity(intent)
                    }
                    // 充值
                    tvCharge.setOnClickListener{
                        val activity = activity
                        if (activity is RxFragmentActivity) {
                            // The gold list is fetched before the pay dialog opens, and a null
                            // result shows no dialog. A successful payment calls getUserInfo so
                            // the header shows the new balance.
                            RequestUtils.vip_gold_list(activity, object : MyObserver<List<GoldBean>>(activity) {
                                override fun onSuccess(result: List<GoldBean>?) {
                                    result?.let {
                                        PayDialog().setType(PayType.MY_WALLET.payType)
                                                .setListener(object : PayDialog.Listener {
                                                    override fun onSuccess() {
                                                        getUserInfo()
                                                    }
                                                }).setGoldList(it.toMutableList()).show(childFragmentManager)
                                    }
                                }
                                override fun onFalied(e: Throwable, errorMsg: String) {

                                }
                            })
                        }
                    }
                }
                it.executePendingBindings()
            }, null, data = *arrayOf(Any()))
            // Type 0 makes this row open the VIP center in bindEvent.
            val maleVIP = MineItem(0, R.mipmap.ic_vip, "会员中心", user.maleVipStatusIcon).apply {
                extra = user.maleVipText
            }
            bindData(R.layout.item_mine_id, null, { bind, _, item ->
                (bind as? ItemMineIdBinding)?.run {
                    this.item = item
                }
                bindEvent(bind.root, user,item)
                bind.executePendingBindings()
            }, maleVIP)
            // For example, a self video status of "2" gives authStatus 2. Missing auth info gives
            // 9. Integer.parseInt throws NumberFormatException on text that is not a number.
            if (user.auth_info != null) {
                if (user.auth_info.self_video != null) {
                    if (!TextUtils.isEmpty(user.auth_info.self_video.status)){
                        authStatus =  Integer.parseInt(user.auth_info.self_video.status);
                    }
                } else {
                    authStatus = 9;
                }
            } else {
                authStatus = 9;
            }
            // The verification row is hidden only for status 1 and shown for every other value,
            // including 9 and -1.
            if (authStatus != 1){
                val szrzItem = MineItem(9, R.mipmap.ic_identity, "身份认证", R.mipmap.icon_identify)
                szrzItem.setFaceStatus(authStatus)
                bindData(R.layout.item_mine_id, null, { bind, _, item ->
                    (bind as? ItemMineIdBinding)?.run {
                        this.item = item
                    }
                    bindEvent(bind.root, user,item)
                    bind.executePendingBindings()
                }, szrzItem)
            }

            // Type 1 items take the new-fans data and type 2 items take the visitor data. Avatars
            // are cut to the first three, so a list of 5 heads becomes subList(0, 3), and a list
            // of 2 stays at 2.
            bindData(R.layout.item_mine_new, null, { bind, _, item ->
                if (item.type == 1 && myNewFans !=null){
                    item.newTotal = myNewFans.newTotal
                    item.total = myNewFans.total
                    item.heads = myNewFans.heads.subList(0,min(3,myNewFans.heads.size))
                }
                if (item.type == 2 && myTaNew !=null){
                    item.newTotal = myTaNew.newTotal
                    item.total = myTaNew.total
                    item.heads = myTaNew.heads.subList(0,min(3,myTaNew.heads.size))
                }
                (bind as? ItemMineNewBinding)?.run {
                    this.item = item
                    // Clearing first keeps repeated binds from stacking extra avatar views in the
                    // same container.
                    flHeads.removeAllViews()
                    if (item.heads.isNotEmpty()){
                        // Added from last to first so earlier heads overlap later ones
                        for (index in (item.heads.size-1) downTo 0){
                            context?.let {
                                val imageView = ImageView(it)
                                imageView.setPadding(dpToPx(1),dpToPx(1),dpToPx(1),dpToPx(1))
                                imageView.setBackgroundResource(R.drawable.shape_head_bg)
                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                                val layoutParams = FrameLayout.LayoutParams(dpToPx(20),dpToPx(20))
                                imageView.layoutParams = layoutParams
                                // Each avatar is 20dp wide and shifted 10dp per index, so three
                                // heads sit at 0, 10 and 20dp and overlap each other by half.
                                layoutParams.leftMargin = (dpToPx(10) * index)
                                ImgLoader.displayCircle(item.heads[index],imageView)
                                flHeads.addView(imageView)
                            }
                        }
                    }
                }
                bindEvent(bind.root, user,item)
                bind.executePendingBindings()
            }, *mineRelationshipConfig.toTypedArray())
            // Menu rows come from mineConfig, and their click targets are decided by type in
            // bindEvent.
            bindData(R.layout.item_mine, null, { bind, _, item ->
                (bind as? ItemMineBinding)?.run {
                    this.item = item
                }
                bindEvent(bind.root,user,item)
                bind.executePendingBindings()
            }, *mineConfig.toTypedArray())
        }
    }

    /**
     * If the fragment has no activity, no listener is set. Types 0 to 9 each map to a screen or
     * dialog, and any other type does nothing on click.
     */
    fun bindEvent(view: View, user: UserBean, data: MineItem) {
        val activity = activity ?: return
        view.setOnClickListener {
            when (data.type) {
                0 -> startActivity(VipCenter2Activity::class.java)
                1 -> {
                    val intent = Intent(activity, RelationshipActivity::class.java)
                    intent.putExtra("type", "like")
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(activity, RelationshipActivity::class.java)
                    intent.putExtra("type", "look")
                    startActivity(intent)
                }
                3 -> startActivity(UserEditActivity::class.java)
                4 -> {
                    this@MeFragment.activity?.let {
                        // Opens the shared-URL page titled 邀请好友, passing 1 as the last argument.
                        CommonWebActivity.open(it, shareUrl, "邀请好友", 1)
                    }
                }
                5 -> startActivity(MyPostActivity::class.java)
                6 -> {
                    val intent = Intent(activity, UserLevelActivity::class.java)
                    intent.putExtra("userbean", user as Serializable)
                    startActivity(intent)
                }
                7 -> {
                    // Builds the customer service dialog from the user's service field.
                    CustomServiceDialog(activity, user.service).createMyDialog()
                }
                8 -> startActivity(SettingActivity::class.java)
                9 -> {
                    // authStatus is read when the row is tapped, not when it is bound. Statuses 0
                    // and 2 go to the waiting screen, and any other value, such as 9, opens the
                    // video screen with that status.
                    if (authStatus == 0 || authStatus == 2) {
                        startActivity(WaitActivity::class.java)
                    } else {
                        val intent = Intent(this@MeFragment.activity, WWVideoActivity::class.java)
                        intent.putExtra("status",authStatus)
                        startActivity(intent)
                    }
                }
            }
        }

    }

}
