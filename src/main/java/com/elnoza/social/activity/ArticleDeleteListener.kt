/*
 * When the user confirms the dialog, this asks the server to delete the article and passes the
 * reply to UserZoneDeleteObserver.
 */
package com.elnoza.social.activity

import com.elnoza.social.bean.SquareBean
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.utils.DialogToastListener

class ArticleDeleteListener(val activity: UserZoneActivity, val bean: SquareBean.ListBean.ModelsBean) : DialogToastListener {
    override fun OnclickSure() {
        RequestUtils.article_delete(activity, bean.id.toString() + "", UserZoneDeleteObserver(this, activity, true))
    }

}
