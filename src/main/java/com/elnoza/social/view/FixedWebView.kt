/*
 * A WebView that is built on context.createConfigurationContext(Configuration()) rather than on
 * the given context, using the platform webViewStyle attribute by default.
 */
package com.elnoza.social.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.AttributeSet
import android.webkit.WebView

class FixedWebView @JvmOverloads constructor(context: Context,
                   attrs: AttributeSet? = null,
                   defStyleAttr: Int = Resources.getSystem().getIdentifier("webViewStyle", "attr", "android"))
    : WebView(context.createConfigurationContext(Configuration()), attrs, defStyleAttr)
