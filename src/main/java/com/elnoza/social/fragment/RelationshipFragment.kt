/*
 * Shows the users the current user likes, loaded page by page from the server and collected in
 * mLikeList. The initial load, pull-to-refresh and load-more all go through getLikeList. It sends
 * the current mLikePage, merges the result into the list and rebinds the adapter with the whole
 * list. Refresh resets the shared page counter to 1, so the next success replaces the list instead
 * of appending to it. Each handler acts only when mPageItem.type is 0, which onViewCreated sets.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.elnoza.social.R
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.bean.WrapListBean
import com.elnoza.social.databinding.ItemRelationshipBinding
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.PageItem
import com.elnoza.social.utils.throttleClick
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import java.io.Serializable

class RelationshipFragment : PullToRefreshFragment() {


    /**
     * The next page to request starts at 1 and advances only after a successful response, so a
     * failed request is retried with the same page.
     */
    internal var mLikePage = 1
    private var mLikedPage = 1
    private var mPageItem = PageItem()
    internal var mLikeList: MutableList<UserBean> = mutableListOf()
    internal var mLikedList: MutableList<UserBean> = mutableListOf()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPageItem = PageItem(0, "我喜欢的")
    }

    /**
     * Returns true only while the current tab's list is empty, so resuming after data has loaded
     * does not fetch again; after that, reloading happens only through the pull gesture.
     */
    override fun canLoad(): Boolean {
        return if (mPageItem.type == 0) {
            mLikeList.isEmpty()
        } else
            mLikedList.isEmpty()
    }

    override fun onRefresh() {
        if (mPageItem.type == 0) {
            mLikePage = 1
            getLikeList()
        }
    }

    override fun onLoadMore() {
        if (mPageItem.type == 0) {
            getLikeList()
        }
    }

    override fun onLoad() {
        if (mPageItem.type == 0) {
            getLikeList()
        }
    }

    private fun getLikeList() {
        // The request needs a lifecycle-aware RxFragmentActivity host; with any other host nothing
        // is sent.
        activity?.let {
            if (it is RxFragmentActivity) {
                RequestUtils.likeList(it, mLikePage, object : MyObserver<WrapListBean<UserBean>>(it) {
                    override fun onSuccess(result: WrapListBean<UserBean>?) {
                        // The response can arrive after the view is destroyed, when the indicator
                        // and list views used below no longer exist, so the callback returns
                        // early.
                        if (this@RelationshipFragment.view == null) return
                        hideIndicators()
                        result?.let {
                            if (mLikePage == 1) {
                                mLikeList.clear()
                            }
                            // Example: after page 1 succeeds the counter is 2, so the next
                            // load-more asks for page 2.
                            mLikePage++
                            mLikeList.addAll(it.commonListBean.data)
                            bindLikeList(it.commonListBean.hasMore(mLikeList))
                        }
                    }

                    override fun onFalied(e: Throwable?, errorMsg: String?) {
                        if (this@RelationshipFragment.view == null) return
                        hideIndicators()
                    }
                })
            }
        }


    }

    private fun bindLikedList(hasMore: Boolean) {
        if (mLikedList.isEmpty()) {
            showEmpty()
        } else {
            mAdapter.onBind {
                bindData(R.layout.item_relationship, bind = { viewDataBinding: ViewDataBinding, _: Int, data: UserBean ->
                    if (viewDataBinding is ItemRelationshipBinding) {
                        viewDataBinding.model = data
                    }
                    viewDataBinding.root.throttleClick {
                        startActivity(Intent(activity, UserZoneActivity::class.java).apply {
                            this.putExtra("TaInfo", TaInfoBean().apply {
                                id = data.id
                            } as Serializable)
                        })
                    }
                    viewDataBinding.executePendingBindings()
                }, items = *mLikedList.toTypedArray())
            }
            showLoadMore(hasMore)
        }
    }

    private fun bindLikeList(hasMore: Boolean) {
        if (mLikeList.isEmpty()) {
            showEmpty()
        } else {
            // Rebinds with an array copy of the whole collected list, not only the newly received
            // page.
            mAdapter.onBind {
                bindData(R.layout.item_relationship, bind = { viewDataBinding: ViewDataBinding, _: Int, data: UserBean ->
                    if (viewDataBinding is ItemRelationshipBinding) {
                        viewDataBinding.model = data
                    }
                    viewDataBinding.root.throttleClick {
                        // Opens the tapped user's zone, passing a TaInfoBean that carries only the
                        // user id under the "TaInfo" extra.
                        startActivity(Intent(activity, UserZoneActivity::class.java).apply {
                            this.putExtra("TaInfo", TaInfoBean().apply {
                                id = data.id
                            } as Serializable)
                        })
                    }
                    viewDataBinding.executePendingBindings()
                }, items = *mLikeList.toTypedArray())
            }
            showLoadMore(hasMore)
        }
    }


}
