/*
 * Shows FaceScoreDialog for the viewed user once the score request returns, passing the score when
 * there is one.
 */
package com.elnoza.social.activity

import android.content.Context

import com.elnoza.social.fragment.FaceScoreDialog
import com.elnoza.social.httpapi.apiutils.MyObserver

class UserZoneScoreObserver(private val outer: UserZoneScoreClick, context: Context, isLoading: Boolean) :
        MyObserver<String>(context, isLoading) {
    override fun onSuccess(result: String?) {
        // The result is parsed as a float, so "8.5" gives 8.5f. A null result, or text that
        // toFloat cannot parse, opens the dialog without a score.
        try {
            result?.let {
                FaceScoreDialog().setScore(it.toFloat()).setUid(
                        outer.outer.taInfo.id).show(outer.outer
                        .activity.supportFragmentManager)
            } ?: run {
                FaceScoreDialog().setUid(
                        outer.outer.taInfo.id).show(outer.outer
                        .activity.supportFragmentManager)
            }

        } catch (e: Throwable) {
            FaceScoreDialog().setUid(
                    outer.outer.taInfo.id).show(outer.outer
                    .activity.supportFragmentManager)
        }
    }

    /**
     * On failure, no dialog is shown.
     */
    override fun onFalied(e: Throwable, errorMsg: String) {

    }
}
