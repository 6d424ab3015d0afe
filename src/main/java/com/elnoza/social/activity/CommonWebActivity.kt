/*
 * Shows a web page in a WebView whose URL, title and type arrive as intent extras set by open.
 * onCreate reads the extras and sets up a DefaultWebAdapter on the WebView. It exposes a
 * JavaScript bridge only for the share type and installs a WebViewClient that hands link decisions
 * to the adapter. Then it shows a loading indicator and loads the URL. The activity implements
 * WebDelegate by returning the WebView and the loaded URL.
 */
package com.elnoza.social.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.elnoza.social.R
import com.elnoza.social.hybird.DefaultWebAdapter
import com.elnoza.social.hybird.ShareJSCallBack
import com.elnoza.social.hybird.WebAdapter
import com.elnoza.social.hybird.WebDelegate
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showLoading
import kotlinx.android.synthetic.main.activity_common_web.*

class CommonWebActivity : BaseActivity(), WebDelegate {

    private var mWebAdapter: WebAdapter? = null

    private var mWebResourceError: WebResourceError? = null

    private var mTitle = ""
    private var mUrl = ""
    private var mType = 0

    companion object {

        const val ARGUMENT_URL = "ARGUMENT_URL"
        const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        const val ARGUMENT_TYPE = "ARGUMENT_TYPE"

        const val TYPE_SHARE = 0X01

        @JvmStatic
        fun open(context: Context, url: String, title: String, type: Int) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(ARGUMENT_URL, url)
            intent.putExtra(ARGUMENT_TITLE, title)
            intent.putExtra(ARGUMENT_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = intent.getStringExtra(ARGUMENT_TITLE) ?: ""
        mUrl = intent.getStringExtra(ARGUMENT_URL) ?: ""
        mType = intent.getIntExtra(ARGUMENT_TYPE, 0)
        // The adapter is created before the bridge object and the WebViewClient below, which both
        // go through it.
        mWebAdapter = DefaultWebAdapter().apply { onCreate(wbContainer) }
        tvWebTitle.text=mTitle
        if (mType == TYPE_SHARE) {
            mWebAdapter?.addJSObj(ShareJSCallBack(), "WebViewJavascriptBridge")
        }
        ivWebBack.setOnClickListener {
            finish()
        }
        wbContainer.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // With a null adapter this returns false, letting the WebView load the URL itself.
                return mWebAdapter?.onInterceptOverrideUrlLoading(view!!, request!!) ?: false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                hideLoading()

            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                mWebResourceError = error
            }
        }
        // Shown before loadUrl and hidden only in onPageFinished.
        showLoading(dpToPx(85))
        wbContainer.loadUrl(mUrl)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Hands the same WebView back to the adapter for teardown.
        mWebAdapter?.onDestroy(wbContainer)
    }

    override fun getWebView() = wbContainer

    override fun getUrl() = mUrl

    override fun getPageName(): String = mTitle

    override fun getLayoutId(): Int = R.layout.activity_common_web
}
