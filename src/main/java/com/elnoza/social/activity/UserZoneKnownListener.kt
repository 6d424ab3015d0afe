/*
 * No-op confirm callback; pressing the dialog's button runs no extra action.
 */
package com.elnoza.social.activity

import com.elnoza.social.utils.DialogToastListener

object UserZoneKnownListener : DialogToastListener {
    override fun OnclickSure() {
    }
}
