package com.elnoza.social.bean

data class SuperGiftCountBean(
    private var num: Int? = null,
    private var data: List<String>? = null
) {
    fun getCount(): Int {
        return num ?: 0
    }

    /**
     * A null list yields a new empty list on each call; nothing is stored back.
     */
    fun getUserIdList(): List<String> {
        return data ?: arrayListOf()
    }
}
