package com.elnoza.social.bean

data class WrapListBean<T>(private var list: CommonListBean<T>? = null) {

    fun getCommonListBean(): CommonListBean<T> {
        // An absent list gives a new empty CommonListBean on each call, never null.
        return list.orDefaultValue(CommonListBean())
    }
}
