/*
 * Data holder whose equality, hashing and copy cover all six constructor fields.
 */
package com.elnoza.social.model

data class UserInfoItem(var type:Int,var name:String,var extra: String = "",
                        var isLast: Boolean = false, var showArrow: Boolean = true,
                        var hint:String? = "")
