/*
 * Mutable settings row: an int type, a title and an extra string that defaults to empty.
 */
package com.elnoza.social.model

data class SettingItem(var type: Int, var title: String, var extra: String = "")
