package com.elnoza.social.bean

import java.io.Serializable

/**
 * Serializable, so any field added here must itself be serializable.
 */
data class
MyWishListBean(
    var id: Int?,       // 当前id
    var category_id: Int?,       // 征友条ID
    var city_id: Int?,       // 城市ID
    var cname: String?,       // 名称
    var content: String?,       // 征友条内容
    var icon: String?,       // 占位图标
    var is_show: Int = 1,       // 显示 1 2.不显示 默认1
    var placeholder: String?,       // 详情
    @set:JvmName("setInputingValue") var isInputing: Boolean = false // 是否显示输入框
) : Serializable {
    fun setInputing(inputing: Boolean) { isInputing = inputing }
}
