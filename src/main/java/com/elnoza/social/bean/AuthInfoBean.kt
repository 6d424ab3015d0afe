package com.elnoza.social.bean

import java.io.Serializable

/**
 * @Description:认证信息
 */
data class AuthInfoBean(
    var id: String = "",
    var url_path: String = "",
    var auth_type: String = "",
    var remark: String = "",
    var status: String = ""
    ) : Serializable {
}
