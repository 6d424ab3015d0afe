/*
 * Shows a paged two-column grid of users returned by RequestUtils.likeMeList, reloading from page
 * one on pull-to-refresh, on resume while the list is empty, and after an unlock succeeds.
 * getLikedList appends each page to mLikedList, advances mPageCount and stores the page's lock
 * info and lock flag. bindLikedMeList then rebinds the whole accumulated list into mAdapter. Each
 * cell branches on the user's unlock field: unlocked users get a clear avatar and open chat or the
 * profile, while others get a blurred avatar and route clicks to lockFans, which asks for
 * confirmation before calling freelockFans. The shared bottom bar opens the price dialog through
 * getPriceList.
 */
package com.elnoza.social.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.bean.LikeMeListBean
import com.elnoza.social.bean.OtherData
import com.elnoza.social.bean.PriceBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.databinding.ItemGridVistorerBinding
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

class myFansFragment : FragmentBase() {
    protected var fragmentArgs: Bundle? = null
    /**
     * Filled from each successful page's lockInfo or created by lockFans. Both readers check
     * isInitialized first, because a click can arrive before any page has loaded.
     */
    lateinit var otherData: OtherData
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rcList.adapter = mAdapter
        rcList.layoutManager = GridLayoutManager(activity as Context, 2)
        rcList.addItemDecoration(SpaceDecoration(0, dpToPx(6)))
        rcList.addItemDecoration(SpaceDecoration(1, dpToPx(6)))
        // Resetting to page 1 makes onSuccess clear the old entries before appending, so a refresh
        // replaces the list instead of extending it.
        srlController.setOnRefreshListener {
            mPageCount = 1
            getLikedList()
        }
        // No reset here, so the request uses the next page number that the last success left in
        // mPageCount.
        rcList.setOnLoadMore { getLikedList() }
    }

    protected val mAdapter = createDataBingAdapter()
    private var mLikedList = mutableListOf<UserBean>()
    /**
     * Stays -1 until the first page arrives; only the value 1 shows the bottom bar.
     */
    var isShowLock = -1
    var type = "like"
    override fun getLayoutRes(): Int = R.layout.fragment_fans_list

    protected fun hideIndicators() {
        // Called on both success and failure, so the refresh spinner and loading view stop either
        // way.
        srlController.isRefreshing = false
        hideLoading()
    }

    override fun onInterceptBackPressEvent(): Boolean {
        return false
    }

    /**
     * Drops to one column so the empty layout spans the full width; getLikedList switches back to
     * two columns on the next result.
     */
    protected fun showEmpty(empty: Int = R.layout.item_empty, clear: Boolean = true) {
        rcList.layoutManager = GridLayoutManager(activity as Context, 1)
        rcList.withAnyEmpty(empty, clear = clear)
    }

    protected fun showLoadMore(withLoadMore: Boolean) {
        rcList.withLoadMore(withLoadMore, false)
    }

    override fun onResume() {
        super.onResume()
        // Fetches only when nothing is loaded, so returning from chat or a profile keeps the pages
        // already shown rather than reloading them.
        if (mLikedList.isEmpty()) {
            mPageCount = 1
            getLikedList()
        }

    }

    /**
     * Next page to request. It starts at 1 and goes up after each non-null result, so after two
     * successful loads it is 3.
     */
    var mPageCount = 1
    fun getLikedList() {
        RequestUtils.likeMeList(
            activity as RxFragmentActivity,
            mPageCount,
            object : MyObserver<LikeMeListBean<UserBean>>(activity) {
                override fun onSuccess(result: LikeMeListBean<UserBean>?) {
                    hideIndicators()
                    result?.let {
                        if (mPageCount == 1) {
                            mLikedList.clear()
                        }
                        mLikedList.addAll(it.commonListBean.list)
                        // Skipped when result is null, so the same page is requested again next
                        // time.
                        mPageCount++
                        otherData = it.commonListBean.lockInfo !!
                        isShowLock = it.commonListBean.isLock !!
                        // showEmpty() leaves a single-column layout behind, so the two-column grid
                        // is restored before rebinding when it is not already in use. Otherwise
                        // items would stay one per row after an empty result.
                        if ((rcList.layoutManager as? GridLayoutManager)?.spanCount != 2)
                            rcList.layoutManager = GridLayoutManager(activity as Context, 2)
                        // hasMore is given the accumulated list, and its answer decides whether
                        // the load-more footer stays.
                        bindLikedMeList(it.hasMore(mLikedList))
                    }
                }

                // The list and page count are left unchanged, so a later refresh or load-more
                // retries the same page.
                override fun onFalied(e: Throwable?, errorMsg: String?) {
                    hideIndicators()
                    ToastUtil.show(errorMsg)
                }
            }
        )
    }

    /**
     * Every call rebinds all of mLikedList, not just the newest page. An empty list switches to
     * the empty layout instead.
     */
    private fun bindLikedMeList(showMore: Boolean) = mAdapter.run {
        if (mLikedList.isEmpty()) {
            showEmpty()
        } else {
            onBind {
                bindData(R.layout.item_grid_vistorer, bind = { binding: ViewDataBinding, position: Int, data: UserBean ->
                    if (binding is ItemGridVistorerBinding) {
                        Log.e("like onBind", data.nick_name)
                        binding.user = data
                        // The day count is formatted into the string resource, then
                        // matcherSearchText enlarges the first place that number appears.
                        binding.tvCount.text = matcherSearchText(getString(R.string.liked_me_days, data.days.toString()), data.days.toString())
                        // An unlock value of 1 gives full access; any other value takes the locked
                        // branch. A sex of 2 picks the girl fallback avatar, and every other value
                        // picks the boy one.
                        if (data.unlock == 1) {
                            if (data.sex == 2) {
                                activity?.let {
                                    Glide.with(it)
                                        .load(data.head_url)
                                        .error(R.mipmap.bg_default_head_girl)
                                        .into(binding.ivFansHead)
                                }
                            } else {
                                activity?.let {
                                    Glide.with(it)
                                        .load(data.head_url)
                                        .error(R.mipmap.bg_default_head_boy)
                                        .into(binding.ivFansHead)
                                }
                            }
                            binding.btnChat.setBackgroundResource(R.mipmap.icon_chat)
                            // ChatActivity receives the user's id as a string under "userId".
                            binding.btnChat.throttleClick {
                                startActivity(
                                    Intent(
                                        activity as Context,
                                        ChatActivity::class.java
                                    ).apply {
                                        putExtra(
                                            "userId",
                                            data.id.toString()
                                        )
                                    })

                            }

                            binding.tvFansNick.text = data.nick_name
                            binding.vUnSee.visibility = View.GONE
                            binding.root.throttleClick {
                                // The profile screen gets a TaInfoBean with only its id set,
                                // passed as a Serializable extra.
                                startActivity(Intent(activity as Context, UserZoneActivity::class.java).apply {
                                    var taInfoBean = TaInfoBean()
                                    taInfoBean.id = data.id
                                    putExtra("TaInfo", taInfoBean as Serializable) })
                            }

                        } else {
                            // Locked users get a blurred avatar
                            if (data.sex == 2) {
                                activity?.let {
                                    Glide.with(it)
                                        .load(data.head_url)
                                        .error(R.mipmap.bg_default_head_girl)
                                        .apply(RequestOptions.bitmapTransform(BlurTransformation(80)))
                                        .into(binding.ivFansHead)
                                }
                            } else {
                                activity?.let {
                                    Glide.with(it)
                                        .load(data.head_url)
                                        .error(R.mipmap.bg_default_head_boy)
                                        .apply(RequestOptions.bitmapTransform(BlurTransformation(80)))
                                        .into(binding.ivFansHead)
                                }
                            }
                            binding.vUnSee.visibility = View.VISIBLE
                            binding.btnChat.setBackgroundResource(R.mipmap.icon_lock)
                            binding.btnChat.throttleClick { lockFans(data) }
                            binding.root.throttleClick { lockFans(data) }
                        }

                        // Clearing first stops a recycled cell from keeping the previous user's
                        // icon. The mutual-like check runs last, so it wins when both flags are 1.
                        binding.ivLikeStatus.setBackgroundResource(0)
                        if (data.is_like==1) {
                            binding.ivLikeStatus.setBackgroundResource(R.mipmap.icon_super_like_black)
                        }
                        if (data.is_each==1) {
                            binding.ivLikeStatus.setBackgroundResource(R.mipmap.icon_mutual_like)
                        }

                        if (isShowLock==1) {
                            // This lookup on the fragment's root repeats for every bound item, and
                            // each time it gives the same result from the shared isShowLock.
                            requireView().findViewById<RelativeLayout>(R.id.bottom).visibility = View.VISIBLE
                        }else{
                            requireView().findViewById<RelativeLayout>(R.id.bottom).visibility = View.GONE
                        }
                        // The listener is set again on each bind and passes before_action_type
                        // from whatever otherData holds at click time.
                        requireView().findViewById<LinearLayout>(R.id.btn_freelock_all).throttleClick {
                           if(::otherData.isInitialized) {
                               getPriceList(otherData.before_action_type)
                            }
                        }

                    }
                    binding.executePendingBindings()
                }, items = *mLikedList.toTypedArray())
                showLoadMore(showMore)
            }
        }
    }

    /**
     * Finds the first occurrence of keyWord and sets a 20dip size on it (the true flag means dip
     * units); if it is absent, the text is returned unstyled. For example, string "5 days" with
     * keyword "5" gives index 0 and a span over [0, 1). A keyword that also appears earlier in the
     * text, such as "1" inside "10", would style that earlier match instead.
     */
    fun matcherSearchText(
        string: String,
        keyWord: String
    ): SpannableStringBuilder {
        var inlineStyleSpan: AbsoluteSizeSpan
        val builder = SpannableStringBuilder(string)
        var index: Int
        if (string.indexOf(keyWord).also { index = it } == -1) {
            return builder
        }
        inlineStyleSpan = AbsoluteSizeSpan(20, true)
        builder.setSpan(
            inlineStyleSpan,
            index,
            index + keyWord.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return builder
    }

fun getPriceList(actionType:Int) {
    // Loads the price list and shows it in a VipDialog tagged with the given action type.
    RequestUtils.vip_all_list(activity as RxFragmentActivity, object : MyObserver<List<PriceBean>>(activity) {
        override fun onSuccess(result: List<PriceBean>) {
            VipDialog().setPriceList(result as MutableList<PriceBean>).setPayActionType(actionType).show((activity as RxFragmentActivity).supportFragmentManager)
        }
        override fun onFalied(e: Throwable, errorMsg: String) {
        }
    })
}

    /**
     * Writes type, tips and info into the shared otherData, creating it if no page has loaded.
     * Those values stay on the object that the bottom-bar click later reads.
     */
    fun lockFans(bean:UserBean) {
        if(!::otherData.isInitialized){
            otherData = OtherData()
        }
        otherData.type = 112
        otherData.tips ="\u89e3\u9501\u7528\u6237\u4fe1\u606f"
        otherData.info = "\u6d88\u801710\u91d1\u5e01\uff0c\u89e3\u9501Ta\u7684\u5361\u7247\u4fe1\u606f"
        val exitAppDialog = CommonDialogLimit(activity as Context, otherData,   object : DialogToastListener {
            override fun OnclickSure() {
                // Runs only after the user confirms. On success the list is cleared and reloaded
                // from page 1, so the cell rebinds with its new unlock state.
                RequestUtils.freelockFans(activity as RxFragmentActivity,bean.id,object : MyObserver<String>(activity) {
                    override fun onSuccess(result: String?) {
                        ToastUtil.show("\u89e3\u9501\u6210\u529f")
                        mLikedList.clear()
                        mPageCount = 1
                        getLikedList()
                    }

                    override fun onFalied(e: Throwable?, errorMsg: String?) {
                        ToastUtil.show(errorMsg)
                    }
                })
            }
        }
        )
        // The dialog is only shown here; the unlock request waits for OnclickSure.
        exitAppDialog.createMyDialog()
    }
}
