/*
 * Shows or hides the soft keyboard for an EditText through InputMethodManager.
 */
package com.elnoza.social.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtil {
    fun EditText.showKeyboard() {
        // Focus comes first because showSoftInput acts only on the focused view.
        requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
            showSoftInput(this@showKeyboard, 0)
        }
    }

    fun EditText.hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.run {
            hideSoftInputFromWindow(this@hideKeyboard.windowToken, 0)
        }
    }

}
