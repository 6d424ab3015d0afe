/*
 * Click handler that opens DeseDetailActivity for the bound post when AppConfig reports a
 * connection, and otherwise only shows a toast without navigating.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.view.View
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.utils.AppConfig
import com.elnoza.social.utils.ToastUtil

class DeseDetailClick constructor(
    val actions: UserZoneDeseBinder,
    val bean : SquareBean.ListBean.ModelsBean
) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        if (AppConfig.isConnected(actions.activity)) {
            val intent = Intent(actions.activity, DeseDetailActivity::class.java)
            // The id goes as a String extra under "deseId", next to "isShowComment" set to true,
            // so the receiving activity must read them with these keys and types.
            intent.putExtra("deseId", bean.id.toString())
            intent.putExtra("isShowComment", true)
            actions.activity.startActivity(intent)
        } else {
            ToastUtil.show( "未连接网络");
        }
    }
}
