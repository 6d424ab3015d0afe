/*
 * Merges one page of a user's posts into the zone page's list and rebinds the page. Success and
 * failure both stop the refresh spinner.
 */
package com.elnoza.social.activity

import android.content.Context

import com.elnoza.social.R
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.view.SKLSwipeRefreshLayout

class UserPostsObserver(private val activity: UserZoneActivity, private val taInfo: TaInfoBean, context: Context) : MyObserver<SquareBean>(context) {
    override fun onSuccess(result: SquareBean?) {
        activity.findViewById<SKLSwipeRefreshLayout>(R.id.srlController).isRefreshing = false
        if (result != null) {
            // Page 1 means a fresh load, so old posts are dropped before adding. Each success
            // advances mPage, for example from 1 to 2, for the next request.
            if (activity.mPage == 1) activity.mDataSource.clear()
            activity.mPage++
            activity.mDataSource.addAll(result.list.models)
            activity.mCurrentSquare = result
            activity.bindData(taInfo, activity.mCurrentSquare)
        }
    }

    override fun onFalied(e: Throwable, errorMsg: String) {
        activity.findViewById<SKLSwipeRefreshLayout>(R.id.srlController).isRefreshing = false
    }
}
