/*
 * Mutable settings holder where only cost is observable for data binding; every other field is a
 * plain var with a default.
 */
package com.elnoza.social.model

import androidx.databinding.ObservableField
import com.elnoza.social.bean.LabelsHttpBean

class StrikeUpModel {
    val cost = ObservableField<String>()
    var isVip: Int = 0
    var count = 5
    var ageScope: String = "不限"
    var random: Int = 0
    var prepareClose: Int = 1
    var index = 0
    var labels: MutableList<LabelsHttpBean.ChildBean> = mutableListOf()
    var wordsId: Int = 0
    var extra: String = "不限"
}
