/*
 * Gson-mapped fields of a WeChat payment order; the JSON key "package" is read into pack.
 */
package com.elnoza.social.pay

import com.google.gson.annotations.SerializedName

data class WXPayResp(
    var appid: String?,
    var partnerid: String?,
    var prepayid: String?,
    var noncestr: String?,
    var timestamp: Long?,
    @SerializedName("package")
    var pack: String?,
    var sign: String?
) {
}
