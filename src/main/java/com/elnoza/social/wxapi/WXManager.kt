/*
 * Wraps the WeChat open SDK for login, sharing and payment. register creates and registers the
 * IWXAPI, each req* method checks that WeChat is installed before building an SDK request, and
 * onResp turns SDK answers into bus messages. Every SDK call goes through the nullable mIWXApi.
 * Before register nothing is sent and isWxAppInstalled reports false, so each req* method shows
 * the install toast instead.
 */
package com.elnoza.social.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.elnoza.social.event.sendMessage
import com.elnoza.social.utils.ImageUtils
import com.elnoza.social.utils.isLogin
import com.elnoza.social.view.showToast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class WXManager : IWeChatManager {

    private var mIWXApi: IWXAPI? = null

    companion object {
        /**
         * Process-wide instance created on first access. WXEntryActivity and WXPayEntryActivity
         * construct their own instances, so registering this one does not register theirs.
         */
        val INSTANCE by lazy { WXManager() }
    }

    override fun register(context: Context) {

        // 通过WXAPIFactory工厂,获取IWXAPI的实例
        mIWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)

        // 将应用的appId注册到微信
        mIWXApi?.registerApp("YOUR_WECHAT_APP_ID")

    }

    override fun onResp(baseResp: BaseResp?) {
        // For pay results, errCode 0 sends the success key and -2 (user cancel) the failed key;
        // any other code sends nothing.
        if (baseResp != null && baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                //支付成功
                sendMessage(MESSAGE_WX_PAY_SUCCESS, baseResp, true)

            }
            if (baseResp.errCode == -2) {
                //用户取消支付
                sendMessage(MESSAGE_WX_PAY_FAILED, baseResp, true)
            }
        } else if (baseResp is SendAuth.Resp) {
            if (isLogin())
                sendMessage(MESSAGE_WX_LOGIN, baseResp, true)
            else
                sendMessage(MESSAGE_WX_BIND, baseResp, true)

        }
    }


    override fun isWxAppInstalled(): Boolean {
        return mIWXApi?.isWXAppInstalled ?: false
    }

    override fun handleIntent(intent: Intent, wxHandler: IWXAPIEventHandler) {
        mIWXApi?.handleIntent(intent, wxHandler)
    }

    override fun reqLogin() {
        if (!isWxAppInstalled()) {
            showToast("请安装微信App")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "skl_app_login_req"
        mIWXApi?.sendReq(req)
    }

    override fun reqShareImageToTimeline(bitmap: Bitmap?, type: String, title: String?, desc: String?, thumb: Bitmap?, value: String?) {
        if (!isWxAppInstalled()) {
            showToast("请安装微信App")
            return
        }
        wxShare(bitmap, SendMessageToWX.Req.WXSceneTimeline, type, title, desc, thumb, value)
    }

    override fun reqShareImageToSession(bitmap: Bitmap?, type: String, title: String?, desc: String?, thumb: Bitmap?, value: String?) {
        if (!isWxAppInstalled()) {
            showToast("请安装微信App")
            return
        }
        wxShare(bitmap, SendMessageToWX.Req.WXSceneSession, type, title, desc, thumb, value)
    }

    override fun reqPay(params: JSONObject) {
        if (!isWxAppInstalled()) {
            showToast("请安装微信App")
            return
        }
        // optString yields an empty string for a missing key, so the request is still sent with
        // that field empty.
        val appId = params.optString("appid")
        val partnerId = params.optString("partnerid")
        val prepayId = params.optString("prepayid")
        val packageValue = params.optString("package")
        val nonceStr = params.optString("noncestr")
        val timestamp = params.optString("timestamp")
        val sign = params.optString("sign")

        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.nonceStr = nonceStr
        req.timeStamp = timestamp
        req.packageValue = packageValue
        req.sign = sign

        mIWXApi?.sendReq(req)
    }


    /**
     * The activity argument is not used; payment goes through the registered IWXAPI.
     */
    override fun pay(activity: Activity, params: JSONObject) {
        reqPay(params)
    }

    private fun reqShareImg(bmp: Bitmap, targetScene: Int) {
        val imgObj = WXImageObject(bmp)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, (150 / (bmp.width.toFloat() / bmp.height.toFloat())).toInt(), true)
        // The passed bitmap is recycled here, so callers must not draw or reuse it after sharing.
        bmp.recycle()
        msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = targetScene

        mIWXApi?.sendReq(req)
    }

    private fun buildTransaction(type: String): String {
        // The type prefix followed by the current epoch milliseconds.
        return type + System.currentTimeMillis()
    }

    //分享图片或链接
    private fun wxShare(bitmap: Bitmap?, targetScene: Int, shareType: String, title: String?, desc: String?, thumb: Bitmap?, url: String?) {
        // "1" shares the bitmap as an image, or nothing when it is null. "2" shares a link, and
        // any other value sends nothing.
        when (shareType) {
            "1" -> bitmap?.let { reqShareImg(it, targetScene) }
            "2" -> shareLink(thumb, targetScene, title, desc, url)
        }
    }

    private fun shareLink(thumb: Bitmap?, targetScene: Int, title: String?, desc: String?, url: String?) {
        val wxWebpageObject = WXWebpageObject()
        // Null url, title or description become empty strings. Without a thumb, no thumbnail data
        // is set.
        wxWebpageObject.webpageUrl = url ?: ""
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        wxMediaMessage.title = title ?: ""
        wxMediaMessage.description = desc ?: ""

        if (thumb != null) {
            wxMediaMessage.thumbData = ImageUtils.bmpToByteArray(thumb, true)
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = wxMediaMessage
        req.scene = targetScene
        mIWXApi?.sendReq(req)
    }

}
