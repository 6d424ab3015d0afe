/*
 * Contract for a container exposing its WebView and current URL.
 */
package com.elnoza.social.hybird

import android.webkit.WebView

/**
 * Web 代理容器。一般是指H5界面所在容器的当前容器
 */
interface WebDelegate {

    fun getWebView(): WebView

    fun getUrl(): String
}
