/*
 * Holds a count and a selection flag; selected copies isSelected once at construction, and later
 * changes to either don't update the other.
 */
package com.elnoza.social.model

import androidx.databinding.ObservableBoolean

data class StrikeUpCountModel(var count:Int, var isSelected:Boolean) {
    val selected:ObservableBoolean = ObservableBoolean(isSelected)
    fun getStrikeUpCount(): String {
        return "${count}人"
    }
}
