/*
 * Wraps a strike entry whose nullable fields are read through accessors defaulting to 0 or an
 * empty string.
 */
package com.elnoza.social.bean

import androidx.databinding.ObservableBoolean

data class StrikeBean(
    private var id: Int? = null,
    private var title: String? = null,
    private val power: String? = null
) {
    val strikeId: Int get() {
        return id ?: 0
    }

    fun getStrikeProcedure(): String {
        return title ?: ""
    }

    fun getStrikePower(): String {
        return power ?: ""
    }

    /**
     * Declared in the body, so equals, hashCode and copy ignore these binding flags.
     */
    val selected: ObservableBoolean = ObservableBoolean(false)
    val enabled: ObservableBoolean = ObservableBoolean(true)
}
