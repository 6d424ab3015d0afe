/*
 * Opens a chat with the viewed user only after CommonHttp.isCanSayHi calls back isSure.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.view.View

import com.elnoza.social.utils.CommonHttp

class SayHiClickListener(private val activity: UserZoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommonHttp.isCanSayHi(activity, activity.mTaInfoBean.id, object : CommonHttp.OnCommonHttpListener {
            override fun isSure() { //搭讪操作时，先调用判断请求
                val intent = Intent(activity, ChatActivity::class.java)
                // Reads mTaInfoBean when the callback runs, so it uses whichever profile is loaded
                // at that moment. The id is sent as a String.
                intent.putExtra("userId", activity.mTaInfoBean.id.toString() + "")
                activity.startActivity(intent)
            }
        })
    }
}
