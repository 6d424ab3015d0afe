/*
 * Mutable notification row. extra is nullable but defaults to empty, and open defaults to true.
 */
package com.elnoza.social.model

data class NotificationItem(var type: Int, var title: String, var extra: String? = "", var open: Boolean = true)
