/*
 * Click handler that ignores the tapped view and passes the bound post bean to the activity's chat
 * method.
 */
package com.elnoza.social.activity

import android.view.View
import com.elnoza.social.bean.SquareBean

class ChatClick constructor(val actions: UserZoneDeseBinder, val bean : SquareBean.ListBean.ModelsBean) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        actions.activity.chat(bean)
    }
}
