/*
 * Describes a gift with nullable fields read through getters that fall back to "0" for the id and
 * empty strings elsewhere, and builds the price and hint display text.
 */
package com.elnoza.social.bean

import android.text.SpannableString
import com.elnoza.social.R
import com.elnoza.social.utils.setColorSpan

data class SuperLikeGiftBean(
    private var id: String? = null,
    private var icon: String? = null,
    private var title: String? = null,
    private var gold: String? = null
) {

    val giftId: String get() {
        return id ?: "0"
    }

    fun getGiftIcon(): String {
        return icon ?: ""
    }

    fun getGiftName(): String {
        return title ?: ""
    }

    fun getGiftPrice(): String {
        return gold ?: ""
    }

    fun getPrice(): String {
        // An absent price yields just the suffix.
        return "${getGiftPrice()}金币"
    }

    fun getHint(): SpannableString {
        return SpannableString("发送“超级喜欢”自动成为好友，成功率提升80%").apply {
            setColorSpan(this, R.color.textcolor_black, 0, length)
            // Applied after the whole-string span and covers the last three characters, which are
            // 80%.
            setColorSpan(this, R.color.textcolor_yellow, length - 3, length)
        }
    }
}
