/*
 * Gson reads the notice, shock, interact and applay keys into nullable fields, and each getter
 * reports a missing value as 0.
 */
package com.elnoza.social.bean

import com.google.gson.annotations.SerializedName

data class NotificationConfigBean(
    @SerializedName(value = "notice")
    var n: Int? = null,
    @SerializedName(value = "shock")
    var s: Int? = null,
    @SerializedName(value = "interact")
    var i: Int? = null,
    @SerializedName(value = "applay")
    var a: Int? = null
) {

    /**
     * An absent key reads the same as an explicit 0, so callers cannot tell them apart.
     */
    val notice: Int get() {
        return n ?: 0
    }

    val shock: Int get() {
        return s ?: 0
    }

    val interact: Int get() {
        return i ?: 0
    }

    val applay: Int get() {
        return a ?: 0
    }
}
