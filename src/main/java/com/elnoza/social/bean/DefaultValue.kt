package com.elnoza.social.bean

/** The value, or [default] when it is null. */
fun <T : Any> T?.orDefaultValue(default: T): T = this ?: default

fun Int?.orDefaultValue(): Int = this ?: 0
