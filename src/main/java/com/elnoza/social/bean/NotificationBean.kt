/*
 * Gson fills the one-letter fields from the JSON keys info, content, power and type. The accessors
 * turn a missing value into an empty string or an empty list.
 */
package com.elnoza.social.bean

import com.google.gson.annotations.SerializedName

data class NotificationBean(
    @SerializedName(value = "info")
    var i: List<MatchInfoBean>?,
    @SerializedName(value = "content")
    var c: String? = null,
    @SerializedName(value = "power")
    var p: String? = null,
    @SerializedName(value = "type")
    var t: String
) {
    val content: String get() {
        return if (c == null) "" else c!!
    }

    val info: List<MatchInfoBean> get() {
        // When info is absent, each call returns a new empty list.
        return if (i == null) ArrayList() else i!!
    }

    fun getPower(): String {
        return if (p == null) "" else p!!
    }

    fun getType(): String {
        return if (this.t == null) "" else this.t
    }
}
