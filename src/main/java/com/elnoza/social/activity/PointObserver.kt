/*
 * Once the vote request succeeds, this updates the post's vote state locally and rebinds the item
 * so the new counts show.
 */
package com.elnoza.social.activity

import android.content.Context

import com.elnoza.social.bean.SquareBean
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.httpapi.apiutils.MyObserver

class PointObserver(private val activity: UserZoneActivity, private val type: Int, private val bean: SquareBean.ListBean.ModelsBean, private val viewDaBinding: ItemPostBinding, context: Context) : MyObserver<String>(context) {
    override fun onSuccess(result: String?) {

        // A type of 1 marks an up-vote and -1 a down-vote. Any other value changes nothing but
        // still rebinds. For example, point_up 4 becomes 5.
        if (type == 1) {
            bean.is_point_up = 1
            bean.point_up = bean.point_up + 1
        } else if (type == -1) {
            bean.is_point_down = 1
            bean.point_down = bean.point_down + 1
        }
        viewDaBinding.model = bean
    }

    override fun onFalied(e: Throwable?, errorMsg: String) {

    }

}
