/*
 * Bindable filter choices with defaults; the label text depends on the stored user's sex field,
 * loaded through UserManager.
 */
package com.elnoza.social.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class StrikeUpChooseModel() {
    //是否选择在前
    val locationFirst = ObservableBoolean(true)
    val extra = ObservableField<String>("不限")

    fun getLabelText(): String {
        return if (UserManager.getUser()?.sex == 1) "年龄段" else "会员身份"
    }
}
