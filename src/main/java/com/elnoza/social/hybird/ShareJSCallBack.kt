/*
 * Handles bridge messages on the main thread: a JSON payload whose type is 1 has its data string
 * saved as a Base64 image, followed by a toast.
 */
package com.elnoza.social.hybird

import com.elnoza.social.App
import com.elnoza.social.utils.ImageUtils
import com.elnoza.social.utils.ToastUtil
import org.json.JSONObject

class ShareJSCallBack : CommonJSCallback() {

    override fun onMessageInvoke(message: String) {
        var obj = JSONObject(message)
        // optInt gives 0 when type is missing, so such messages are ignored.
        var type = obj.optInt("type")
        if (type == 1) {
            val data = obj.optString("data")
            ImageUtils.saveBase64Image (App.getInstance(), data)
            ToastUtil.show("保存成功~")
        }
    }
}
