/*
 * Receives WeChat payment callbacks, forwards each non-null response to its own registered
 * WXManager, then finishes.
 */
package com.elnoza.social.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val wxManager = WXManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must come before handleIntent, which otherwise does nothing.
        wxManager.register(this)
        wxManager.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent != null) {
            wxManager.handleIntent(intent, this)
        }
    }

    override fun onResp(resp: BaseResp?) {
        // Null responses are skipped, but the activity finishes either way.
        resp?.let { wxManager.onResp(it) }
        finish()
    }

    override fun onReq(baseReq: BaseReq?) {

    }
}
