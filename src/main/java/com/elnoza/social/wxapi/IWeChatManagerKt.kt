/*
 * Message keys that WXManager.onResp sends for login, account binding and payment results.
 */
@file:JvmName("IWeChatManagerKt")

package com.elnoza.social.wxapi

const val MESSAGE_WX_LOGIN: String = "MESSAGE_WX_LOGIN"

const val MESSAGE_WX_BIND: String = "MESSAGE_WX_BIND"

const val MESSAGE_WX_PAY_SUCCESS: String = "MESSAGE_WX_PAY_SUCCESS"

const val MESSAGE_WX_PAY_FAILED: String = "MESSAGE_WX_PAY_FAILED"
