/*
 * Receives WeChat login and share callbacks. onCreate and onNewIntent hand the intent to a
 * WXManager, which calls back onResp, and the activity closes after forwarding the response.
 */
package com.elnoza.social.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * A new instance, not the singleton, so it has to be registered in onCreate before
     * handleIntent.
     */
    private val wxManager = WXManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wxManager.register(this)

        try {
            wxManager.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the newest callback.
        setIntent(intent)
        if (intent != null) {
            wxManager.handleIntent(intent, this)
        }
    }

    override fun onResp(baseResp: BaseResp?) {
        wxManager.onResp(baseResp)
        finish()
    }

    override fun onReq(baseReq: BaseReq) {}

}
