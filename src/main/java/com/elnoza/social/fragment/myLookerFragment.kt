/*
 * Shows a paged two-column grid of users who viewed the current user, fetched through
 * RequestUtils.mylookers. A pull-to-refresh resets mPageCount to 1. Load-more, and onResume when
 * nothing is loaded yet, request the current page. A successful response replaces or extends
 * mLookerList, advances the page, stores the lock info and rebinds every item. Cells whose unlock
 * flag is not 1 are blurred and send taps to an unlock dialog. Unlocked cells open chat or the
 * user zone. A confirmed unlock clears the list and reloads from page 1.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.bean.LookMeListBean
import com.elnoza.social.bean.OtherData
import com.elnoza.social.bean.PriceBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.databinding.ItemGridVistorerBinding
import com.elnoza.social.easyadapter.DataBindingAdapter
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.CommonDialogLimit
import com.elnoza.social.utils.DialogToastListener
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.decorations.SpaceDecoration
import com.elnoza.social.view.hideLoading
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlinx.android.synthetic.main.fragment_fans_list.*
import java.io.Serializable

class myLookerFragment : FragmentBase() {
    /**
     * Replaced by lockInfo on every successful page, or created empty by lockFans. Readers check
     * isOtherDataInitialized before using it.
     */
    lateinit var otherData: OtherData
    protected val mAdapter: DataBindingAdapter = createDataBingAdapter()
    private var mLookerList: MutableList<UserBean> = ArrayList()
    /**
     * Stays -1 until the first page arrives. Only the value 1 shows the bottom bar.
     */
    var isShowLock = -1
    /**
     * The next page to request. After page 1 loads it becomes 2, so the next load-more asks for
     * page 2.
     */
    var mPageCount = 1

    override fun getLayoutRes(): Int = R.layout.fragment_fans_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rcList.adapter = mAdapter
        rcList.layoutManager = GridLayoutManager(activity, 2)
        rcList.addItemDecoration(SpaceDecoration(0, dpToPx(6)))
        rcList.addItemDecoration(SpaceDecoration(1, dpToPx(6)))
        // Going back to page 1 makes onSuccess clear the list before adding, so a refresh replaces
        // the grid instead of extending it.
        srlController.setOnRefreshListener {
            mPageCount = 1
            getlookmeList()
        }
        // Keeps the current page count, so these results are appended.
        rcList.setOnLoadMore {
            getlookmeList()
        }
    }

    override fun onInterceptBackPressEvent(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Only fetches when nothing is loaded, so coming back to the fragment does not reload or
        // duplicate pages.
        if(mLookerList.isEmpty())
            getlookmeList()
    }

    private fun getlookmeList(){
        RequestUtils.mylookers(activity as RxFragmentActivity,mPageCount,object :
            MyObserver<LookMeListBean<UserBean>>(activity){
            override fun onSuccess(result: LookMeListBean<UserBean>?) {
                hideIndicators()
                result?.let {rs->
                    if (mPageCount==1){
                        mLookerList.clear()
                    }
                    mLookerList.addAll(rs.mylist.list)
                    mPageCount++
                    otherData = rs.mylist.lockInfo!!
                    // The !! on lockInfo and isLock throws if either is null in the response.
                    isShowLock = rs.mylist.isLock!!
                    // showEmpty switches the grid to one column, so two columns are restored on
                    // a successful load when the grid is not already using two columns.
                    if ((rcList.layoutManager as? GridLayoutManager)?.spanCount != 2)
                        rcList.layoutManager = GridLayoutManager(activity, 2)
                    // Passes the whole accumulated list to hasMore, and its answer decides whether
                    // the load-more footer is shown.
                    bindLookMeList(rs.hasMore(mLookerList))
                }
            }

            // On failure the list and mPageCount stay unchanged, so the next attempt asks for the
            // same page again.
            override fun onFalied(e: Throwable?, errorMsg: String?) {
                ToastUtil.show(errorMsg)
                hideIndicators()
            }
        })
    }

    /**
     * An empty list switches to the one-column empty view. Otherwise every loaded item is rebound,
     * not just the newest page, and then the footer is set.
     */
    private fun bindLookMeList(showMore: Boolean) {
        if (mLookerList.isEmpty()) {
            showEmpty()
        } else {
            mAdapter.onBind {
                bindData(R.layout.item_grid_vistorer, data = *mLookerList.toTypedArray()) { dataBinding, _, data ->
                    (dataBinding as? ItemGridVistorerBinding)?.let { it ->
                        Log.e("like onBind",data.nick_name)
                        it.user = data
                        // For example, with visitor_num 12 the formatted string is built and the
                        // first "12" in it is drawn at 20dp.
                        it.tvCount.text = matcherSearchText(getString(R.string.looked_me_num, "${data.visitor_num}"),"${data.visitor_num}")
                        // Any value other than 1, including 0, is treated as locked.
                        if (data.unlock != 1) {
                            // Only sex 2 uses the girl placeholder on error; every other value
                            // uses the boy one.
                            if (data.sex != 2) {
                                activity?.let {act->
                                    Glide.with(act).load(data.head_url).error(R.mipmap.bg_default_head_boy).apply(RequestOptions.bitmapTransform(BlurTransformation(80))).into(it.ivFansHead)
                                }
                            } else {
                                activity?.let {act->
                                    Glide.with(act).load(data.head_url).error(R.mipmap.bg_default_head_girl).apply(RequestOptions.bitmapTransform(BlurTransformation(80))).into(it.ivFansHead)
                                }
                            }
                            // The overlay and the lock icon mark the cell as locked. Both the
                            // button and the whole cell lead to the unlock dialog.
                            it.vUnSee.visibility = View.VISIBLE
                            it.btnChat.setBackgroundResource(R.mipmap.icon_lock)
                            it.btnChat.throttleClick {
                                lockFans(data)
                            }
                            it.root.throttleClick {
                                lockFans(data)
                            }
                        } else {
                            if (data.sex != 2) {
                                activity?.let {act->
                                    Glide.with(act).load(data.head_url).error(R.mipmap.bg_default_head_boy).into(it.ivFansHead)
                                }
                            } else {
                                activity?.let {act->
                                    Glide.with(act).load(data.head_url).error(R.mipmap.bg_default_head_girl).into(it.ivFansHead)
                                }
                            }
                            it.btnChat.setBackgroundResource(R.mipmap.icon_chat)
                            // The partner's id is passed to ChatActivity as a string under
                            // "userId".
                            it.btnChat.throttleClick {
                                val intent = Intent(activity, ChatActivity::class.java)
                                intent.putExtra("userId","${data.id}")
                                startActivity(intent)
                            }
                            it.vUnSee.visibility = View.GONE
                            it.tvFansNick.text = data.nick_name
                            it.root.throttleClick {
                                // Only the id is set on the TaInfoBean passed to UserZoneActivity.
                                val intent = Intent(activity, UserZoneActivity::class.java)
                                val bean = TaInfoBean()
                                bean.id = data.id
                                intent.putExtra("TaInfo", bean as Serializable)
                                startActivity(intent)
                            }
                        }
                        // The background is cleared first so a reused cell does not keep the
                        // previous icon. When both flags are 1, the mutual-like icon is set last
                        // and wins.
                        it.ivLikeStatus.setBackgroundResource(0)
                        if (data.is_like == 1) {
                            it.ivLikeStatus.setBackgroundResource(R.mipmap.icon_super_like_black)
                        }
                        if (data.is_each == 1) {
                            it.ivLikeStatus.setBackgroundResource(R.mipmap.icon_mutual_like)
                        }
                        // The bottom bar depends on the fragment-wide isShowLock, so each bind
                        // applies the same visibility.
                        if (isShowLock == 1) {
                            bottom.visibility = View.VISIBLE
                        } else {
                            bottom.visibility = View.GONE
                        }
                        // The listener is set again on each item bind. It uses before_action_type
                        // from the stored lock info as the pay action.
                        btn_freelock_all.throttleClick {
                            if (isOtherDataInitialized()) //之前已经获取到数据,直接开通付费
                                getPriceList(otherData.before_action_type)
                        }
                    }
                    dataBinding.executePendingBindings()
                }
                showLoadMore(showMore)
            }
        }
    }
    private fun isOtherDataInitialized() = ::otherData.isInitialized

    /**
     * Loads the VIP price list and opens VipDialog with the given action type. A failed request
     * shows nothing.
     */
    private fun getPriceList(actionType:Int) {
        RequestUtils.vip_all_list(activity as RxFragmentActivity,object :
            MyObserver<List<PriceBean>>(activity){
            override fun onSuccess(result: List<PriceBean>) {
                VipDialog().setPriceList(result as MutableList<PriceBean>).setPayActionType(actionType).show((activity as RxFragmentActivity).supportFragmentManager)
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
            }
        })
    }

    /**
     * Writes the dialog's type and text onto the shared otherData object, overwriting the fields
     * that came from lockInfo until the next successful load replaces the object.
     */
    private fun lockFans(bean: UserBean) {
        if(!isOtherDataInitialized()) //这里先初始化
            otherData = OtherData()
        otherData.type = 112
        otherData.tips = "解锁用户信息"
        otherData.info = "消耗10金币，解锁Ta的卡片信息"
        CommonDialogLimit(activity, otherData, object : DialogToastListener {
            override fun OnclickSure() { //解锁查看访客
                // The unlock request takes the tapped user's id. Success triggers a full reload,
                // and a failure only shows the error message.
                RequestUtils.freelockLooker(activity as RxFragmentActivity,bean.id,object :MyObserver<String>(activity){
                    override fun onSuccess(result: String?) {
                        ToastUtil.show("解锁成功")
                        mLookerList.clear()
                        // Clearing the list and going back to page 1 makes the reload replace the
                        // items rather than append to them, so the unlocked item is redrawn.
                        mPageCount = 1
                        getlookmeList()
                    }

                    override fun onFalied(e: Throwable?, errorMsg: String?) {
                        ToastUtil.show(errorMsg)
                    }

                })
            }
        }).createMyDialog()
    }

    /**
     * Enlarges the first occurrence of keyWord to 20dp. For example, "seen 12 times" with "12"
     * gives start 5 and spans [5, 7). If the word is absent, the text is returned unstyled.
     */
    fun matcherSearchText(string: String, keyWord: String): SpannableStringBuilder {
        val ss = SpannableStringBuilder(string)
        val start = string.indexOf(keyWord)
        if (start != -1) {
            ss.setSpan(AbsoluteSizeSpan(20,true),start,start+keyWord.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * Stops the pull-to-refresh spinner and hides the loading indicator. It is called on both
     * success and failure.
     */
    protected fun hideIndicators() {
        srlController.isRefreshing = false
        hideLoading()
    }

    protected fun showEmpty(@LayoutRes empty: Int = R.layout.item_empty, clear: Boolean = true) {
        // One column lets the empty layout span the full width. onSuccess restores two columns
        // afterwards.
        rcList.layoutManager = GridLayoutManager(activity, 1)
        rcList.withAnyEmpty(empty, clear = clear)
    }

    /**
     * Forwards the flag to the list's load-more footer. The bottom view is off by default.
     */
    protected fun showLoadMore(withLoadMore: Boolean, showBottom: Boolean = false) {
        rcList.withLoadMore(withLoadMore, showBottom)
    }
}
