package com.elnoza.social.bean

data class WrapListBean<T>(private var list: CommonListBean<T>? = null) {

    /**
     * Builds a new default CommonListBean on each access when list is null.
     */
    val commonListBean: CommonListBean<T> get() = list.orDefaultValue(CommonListBean())
}
