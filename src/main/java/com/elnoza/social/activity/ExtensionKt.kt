/*
 * Activity helpers for a translucent status bar and for starting a screen as the only one in a
 * fresh task, with string arguments copied into the intent extras.
 */
@file:JvmName("ExtensionKt")

package com.elnoza.social.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.elnoza.social.R

fun AppCompatActivity.withImmersive() {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}

fun <T> Activity.startClear(_class: Class<T>, arguments: MutableMap<String, String>? = null) {
    val intent = Intent(this, _class)
    // CLEAR_TASK only takes effect together with NEW_TASK; combined, they empty the task so the
    // started activity becomes its root.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    // A null map adds no extras; each entry becomes a string extra.
    arguments?.run {
        for ((k, v) in this) {
            intent.putExtra(k, v)
        }
    }
    startActivity(intent)
}

fun <T> Activity.startAlphaClear(_class: Class<T>, arguments: MutableMap<String, String>? = null) {
    val intent = Intent(this, _class)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    arguments?.run {
        for ((k, v) in this) {
            intent.putExtra(k, v)
        }
    }
    overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha)
    startActivity(intent)
}
