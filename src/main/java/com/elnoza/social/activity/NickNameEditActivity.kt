/*
 * Lets the user edit the nickname passed in through the "nickName" intent extra and submit it to
 * the server. A text watcher keeps a live length count beside the field. The save button sends a
 * request only when the text differs from the original. A successful request broadcasts the new
 * name on EventBus and closes the screen, while a failed one shows a toast and leaves it open.
 */
package com.elnoza.social.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.event.UserInfoEvent
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class NickNameEditActivity : BaseActivity() {

    private var mNick: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNick = intent.getStringExtra("nickName")
        findViewById<TextView>(R.id.tvTitle).text = "昵称"
        findViewById<TextView>(R.id.tvRight).text = "保存"
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Shows the length against 10, so four characters read 4/10.
                    findViewById<TextView>(R.id.tvLimit).text = "${it.length}/10"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Filled after the watcher is attached, so the count already matches the initial nickname.
        findViewById<EditText>(R.id.etContent).setText(mNick)
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // Unchanged text just closes the screen, while an emptied field still goes to
            // updateNickName, which refuses it with a toast.
            if (mNick != findViewById<EditText>(R.id.etContent).text.toString()) {
                updateNickName()
            } else {
                finish()
            }
        }

    }

    private fun updateNickName() {
        val data = hashMapOf<String, Any?>()
        val nickName = findViewById<EditText>(R.id.etContent).text.toString()
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show("用户昵称不能为空");
            return
        }
        data.put("nick_name", nickName)
        RequestUtils.user_update(this, data, object : MyObserver<String>(this) {
            override fun onSuccess(t: String?) {
                ToastUtil.show("修改成功")
                // Subscribers to UserInfoEvent receive the exact name that was sent in the
                // request.
                EventBus.getDefault().post(UserInfoEvent(nickName))
                finish()
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                ToastUtil.show("修改失败")
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nick_edit
    }

    override fun getPageName(): String {
        return "编辑昵称"
    }
}
