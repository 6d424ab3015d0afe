/*
 * Declares WeChat login, sharing and payment on top of IPay. register comes before the other
 * calls, handleIntent feeds SDK callback intents to an IWXAPIEventHandler, and onResp receives the
 * results.
 */
package com.elnoza.social.wxapi

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.elnoza.social.pay.IPay
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.json.JSONObject

interface IWeChatManager : IPay {

    fun register(context: Context)

    fun onResp(baseResp: BaseResp?)

    fun isWxAppInstalled(): Boolean

    /**
     * wx回调
     */
    fun handleIntent(intent: Intent, wxHandler: IWXAPIEventHandler)

    fun reqLogin()

    /**
     * In WXManager, type picks image or link. Title, desc, thumb and value (the url) apply only to
     * links.
     */
    fun reqShareImageToTimeline(bitmap: Bitmap?,
                                type: String,
                                title: String?,
                                desc: String?,
                                thumb: Bitmap?,
                                value: String?)

    fun reqShareImageToSession(bitmap: Bitmap?,
                               type: String,
                               title: String?,
                               desc: String?,
                               thumb: Bitmap?,
                               value: String?)

    fun reqPay(params: JSONObject)
}
