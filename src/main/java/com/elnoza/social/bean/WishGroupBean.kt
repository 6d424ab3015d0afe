/*
 * Serializable mutable record of a group's display styling, name, id and position code.
 */
package com.elnoza.social.bean

import java.io.Serializable

data class WishGroupBean(
    var bg_color: String,
    var bg_img: String,
    var cname: String,
    var icon: String,
    var id: Int,
    var placeholder: String,
    var pos_color: String,
    var show_position: Int
) :Serializable
