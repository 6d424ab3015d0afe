/*
 * Contract for configuring a web container's WebView: setup and teardown hooks, JavaScript bridge
 * registration and a URL-loading interception decision.
 */
package com.elnoza.social.hybird

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * WebView适配器服务于 本Web容器
 */
interface WebAdapter {

    fun onCreate(webView: WebView)

    fun onDestroy(webView: WebView)

    fun addJSObj(localJSCallback: Any, remoteAssumedObj: String)

    fun onInterceptOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean

}
