/*
 * Implements WebAdapter for the app's web container. onCreate keeps the WebView and turns on
 * JavaScript, DOM and database storage, app cache under FileManager.WEB, file and content access
 * and fixed text zoom. addJSObj attaches bridge objects to that stored view, so it only works
 * after onCreate. onDestroy clears and destroys the view, and URL loading is never intercepted.
 */
package com.elnoza.social.hybird

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.elnoza.social.utils.FileManager

/**
 * 默认WebView适配器服务于 本App的Web容器
 */
class DefaultWebAdapter : WebAdapter {
    /**
     * Set only by onCreate; while it is null, addJSObj silently does nothing.
     */
    private var webContainer: WebView? = null

    override fun onCreate(webView: WebView) {
        this.webContainer = webView
        val setting = webView.settings
        //开启JS交互
        setting?.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            allowContentAccess = true
            setAppCacheEnabled(true)
            setAppCachePath(FileManager.WEB)
            databaseEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true //支持自动加载图片
            // 5.0以上默认禁止了https和http混用，以下方式是以兼容模式开启（允许图片等被动内容，不加载http脚本）
            if (Build.VERSION.SDK_INT >= 21)
                // The mixedContentMode setter exists only from API 21, hence the version check.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            //编码
            defaultTextEncodingName = "utf-8"
            //不阻塞加载网络图片
            blockNetworkImage = false
            //允许webView对文件的操作
            allowFileAccess = true
            // 文字缩放比例为100%
            textZoom = 100
        }
    }

    override fun onDestroy(webView: WebView) {
         // Acts on the view passed in, not on webContainer, which keeps its reference after
         // destruction.
         webView.apply {
             clearCache(true)
             removeAllViews()
             destroy()
         }
    }

    /**
     * 添加本地JS接口Java-JS
     */
    override fun addJSObj(localJSCallback: Any, remoteAssumedObj: String) {
        webContainer?.addJavascriptInterface(localJSCallback, remoteAssumedObj)
    }

    override fun onInterceptOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning false lets the WebView load every URL itself.
        return false
    }


}
