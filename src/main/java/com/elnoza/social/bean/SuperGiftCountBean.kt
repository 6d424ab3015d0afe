/*
 * Holds a count and a user id list, substituting 0 and a new empty list when either is absent.
 */
package com.elnoza.social.bean

data class SuperGiftCountBean(
    private var num: Int? = null,
    private var data: List<String>? = null
) {
    val count: Int get() {
        return num ?: 0
    }

    val userIdList: List<String> get() {
        return data ?: arrayListOf()
    }
}
