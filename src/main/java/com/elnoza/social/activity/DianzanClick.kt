/*
 * Click handler that passes the row binding and its post bean to the activity's toDianzan,
 * ignoring the tapped view.
 */
package com.elnoza.social.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.databinding.ItemPostBinding

class DianzanClick constructor(val actions: UserZoneDeseBinder, val viewDataBinding: ViewDataBinding, val bean : SquareBean.ListBean.ModelsBean) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // Unlike ZanClick and CaiClick, no direction value is passed, and the binding must be an
        // ItemPostBinding or the cast throws.
        actions.activity.toDianzan(viewDataBinding as ItemPostBinding,bean)
    }
}
