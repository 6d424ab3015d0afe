/*
 * Mutable event holding a position, a red-marker flag, a tag and a nullable count that defaults to
 * 0.
 */
package com.elnoza.social.model

data class NoticeEvent(var position: Int, var showRed: Boolean, var tag: String, var num: Int? = 0)
