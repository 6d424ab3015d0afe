/*
 * Holds one row type's layout and callbacks; once onDestroy nulls them, the adapter's ?.invoke
 * calls do nothing.
 */
package com.elnoza.social.easyadapter

import androidx.databinding.ViewDataBinding

data class ViewDisposable<T>(
        val layout: Int,
        var onCreate: ((binding: ViewDataBinding) -> Unit)? = null,
        var onBind: ((binding: ViewDataBinding, pos: Int, data: T) -> Unit)? = null) {
    fun onDestroy() {
        this.onCreate = null
        this.onBind = null
    }
}
