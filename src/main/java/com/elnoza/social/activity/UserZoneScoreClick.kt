/*
 * Handles taps on the appearance-score entry in the profile header. The owner needs at least three
 * wall photos to reach their own score page; with fewer, an explanatory dialog appears instead.
 * For other users, the score is fetched and shown through UserZoneScoreObserver.
 */
package com.elnoza.social.activity

import android.view.View

import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.utils.CommonDialogToast_button
import com.elnoza.social.utils.start

class UserZoneScoreClick(val outer: UserZoneHeadBindBlock) : (View) -> Unit {
    override fun invoke(it: View) {
        //测评颜值弹窗
        //如果是自己 跳转自己测评页面
        if (outer.taInfo.isSelf()) {
            //判断是否不少于三张照片
            if (outer.taInfo.arr_photo_url.size < 3) {
                CommonDialogToast_button(outer.activity, "提示", "照片墙需超过三张照片后可开启颜值评价", "知道了", UserZoneKnownListener).createMyDialog()
            } else {
                outer.activity.start(MyScoreActivity::class.java)
            }
        } else {
            //不是自己，判断是否存在颜值评价， 如果有去颜值评价，没得话创建
            RequestUtils.getScore(outer.activity, outer.taInfo.id, UserZoneScoreObserver(this, outer.activity, true))

        }
    }
}
