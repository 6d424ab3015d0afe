/*
 * Handles a successful delete reply by removing owner.bean from the activity's mDataSource and
 * rebinding the page with its current info and square; failures do nothing.
 */
package com.elnoza.social.activity

import android.content.Context

import com.elnoza.social.httpapi.apiutils.MyObserver

class UserZoneDeleteObserver(private val owner: ArticleDeleteListener, context: Context, isShowDialog: Boolean?) : MyObserver<String>(context, isShowDialog) {
    override fun onSuccess(result: String?) {
        owner.activity.mDataSource.remove(owner.bean)
        owner.activity.bindData(owner.activity.mTaInfoBean, owner.activity.mCurrentSquare)
    }

    override fun onFalied(e: Throwable, errorMsg: String) {
    }
}
