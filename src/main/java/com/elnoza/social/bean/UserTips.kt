/*
 * Serializable immutable record of text content, name, title, an untyped subject list and integer
 * type.
 */
package com.elnoza.social.bean

import java.io.Serializable

data class UserTips(
    val content: String,
    val name: String,
    val subject: List<Any>,
    val title: String,
    val type: Int
) : Serializable
