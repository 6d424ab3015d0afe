/*
 * Exposes the lazily created WXManager singleton as a top-level property.
 */
@file:JvmName("WXManagerKt")

package com.elnoza.social.wxapi

val wxManager: WXManager
    get() = WXManager.INSTANCE

private const val THUMB_SIZE = 150
