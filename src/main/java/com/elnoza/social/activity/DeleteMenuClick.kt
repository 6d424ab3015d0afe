/*
 * Click handler that hands the bound post bean to the activity's showDeleteMenu, whichever view
 * was tapped.
 */
package com.elnoza.social.activity

import android.view.View
import com.elnoza.social.bean.SquareBean

class DeleteMenuClick constructor(
    val actions: UserZoneDeseBinder,
    val bean : SquareBean.ListBean.ModelsBean
) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        actions.activity.showDeleteMenu(bean)
    }
}
