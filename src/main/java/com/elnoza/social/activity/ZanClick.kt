/*
 * Click handler that ignores the tapped view and calls the activity's zanCai with 1 for its row
 * and bean, where CaiClick passes -1.
 */
package com.elnoza.social.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.databinding.ItemPostBinding

class ZanClick constructor(val actions: UserZoneDeseBinder,
                           val viewDataBinding: ViewDataBinding,
                           val bean : SquareBean.ListBean.ModelsBean) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // The stored binding must be an ItemPostBinding, and any other type fails at this cast.
        actions.activity.zanCai(viewDataBinding as ItemPostBinding,bean, 1)
    }
}
