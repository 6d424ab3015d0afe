/*
 * Receives the super-like gift data and shows a SuperGiftDialog built from that gift and the
 * viewed user's info. Failures are ignored.
 */
package com.elnoza.social.activity

import android.content.Context

import com.elnoza.social.bean.SuperLikeGiftBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.fragment.SuperGiftDialog
import com.elnoza.social.httpapi.apiutils.MyObserver

/**
 * The flag b is passed unchanged to MyObserver.
 */
class SuperLikeGiftObserver(private val activity: UserZoneActivity, private val taInfoBean: TaInfoBean,context: Context, b: Boolean) : MyObserver<SuperLikeGiftBean>(context, b) {
    override fun onSuccess(result: SuperLikeGiftBean?) {
        // A null result opens no dialog.
        result?.apply {
            val dialog = SuperGiftDialog().setGift(this).setTaInfo(taInfoBean)
            dialog.show(activity.supportFragmentManager)
        }
    }

    override fun onFalied(e: Throwable?, errorMsg: String?) {
    }

}
