/*
 * Edits the user's WeChat ID. The current value arrives as the "WeChat" intent extra and fills the
 * text field. Saving unchanged text just closes the screen; otherwise updateWeChat sends the text
 * as the "weixin" field through RequestUtils.user_update. On success it posts a UserInfoEvent with
 * the new value to EventBus subscribers and closes. On failure it stays open and shows a toast.
 */
package com.elnoza.social.activity

import android.os.Bundle
import android.text.TextUtils
import com.elnoza.social.R
import com.elnoza.social.event.UserInfoEvent
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_wx_edit.*
import org.greenrobot.eventbus.EventBus

/**
 *
 * 编辑微信号
 */
class WeChatEditActivity : BaseActivity() {

    override fun getPageName(): String = "编辑微信号"

    override fun getLayoutId(): Int {
        return R.layout.activity_wx_edit
    }


    private var mWeChat: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWeChat = intent.getStringExtra("WeChat")

        tvTitle.text = "微信号"
        tvRight.text = "保存"


        ivBack.setOnClickListener {
            finish()
        }

        etContent.setText(mWeChat)
        tvRight.setOnClickListener { _ ->
            if (mWeChat == etContent.text.toString()) {
                finish()
            } else {
                updateWeChat()
            }
        }

    }

    private fun updateWeChat() {
        val map = HashMap<String, Any>()
        val s = etContent.text.toString()
        // Empty text is rejected with a toast before any request is sent.
        if (TextUtils.isEmpty(s)) {
            ToastUtil.show("微信号不能为空")
        } else {
            map["weixin"] = s
            RequestUtils.user_update(this, map, object : MyObserver<String>(this) {

                override fun onSuccess(t: String?) {
                    ToastUtil.show("修改成功")
                    // The new ID is the third constructor argument; the other arguments are null.
                    EventBus.getDefault().post(UserInfoEvent(null, null, s, null))

                    finish()
                }

                override fun onFalied(e: Throwable, errorMsg: String) {
                    ToastUtil.show("修改失败")

                }
            })
        }
    }

}
