/*
 * Handles the response to a like request on a post. On success it marks the bean liked, adds one
 * to its like count and shows a toast; failures produce no feedback.
 */
package com.elnoza.social.activity

import android.content.Context

import com.elnoza.social.bean.SquareBean
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.ToastUtil

class UserZoneFollowObserver(val activity: UserZoneActivity, private val viewDaBinding: ItemPostBinding, private val bean: SquareBean.ListBean.ModelsBean, context: Context) : MyObserver<String>(context) {
    override fun onSuccess(result: String?) {
        viewDaBinding.run {
            model = bean
            bean.is_like = 1
            bean.like_num += 1
        }
        ToastUtil.show("赞赏成功")
    }

    override fun onFalied(e: Throwable, errorMsg: String) {
    }
}
