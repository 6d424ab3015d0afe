/*
 * Edits the user's social wish text. The current value arrives in the "remark" extra, and a
 * counter shows the length out of 50. Saving sends the text to the server only when it differs
 * from the starting value. A successful save posts a UserInfoEvent with the new text and closes
 * the screen.
 */
package com.elnoza.social.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.elnoza.social.R
import com.elnoza.social.event.UserInfoEvent
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_wish_edit.*
import org.greenrobot.eventbus.EventBus

class SocialWishActivity:BaseActivity() {
    private var mWish:String? = null
    override fun getLayoutId() = R.layout.activity_wish_edit

    override fun getPageName() = "编辑社交心愿"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.text = "社交心愿"
        tvRight.text = "保存"
        // Null when the extra is missing; this starting value is what later edits are compared
        // against.
        mWish = intent.getStringExtra("remark")
        ivBack.setOnClickListener { finish() }
        etContent.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    tvLimit.text = "${s.length}/50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The watcher is added before setText, so the counter already shows the length of the
        // loaded text.
        etContent.run {
            setText(mWish)
        }
        tvRight.setOnClickListener {
            // With no extra, mWish is null and an untouched empty field gives "" here; the two
            // differ, so updateWish runs and rejects the empty text.
            if(mWish != etContent.text.toString()){
                updateWish()
            }else{
                finish()
            }
        }
    }


    private fun updateWish(){
        val params = HashMap<String,Any>()
        val content = etContent.text.toString()
        // Only zero-length text is rejected; text made only of spaces is still sent.
        if(TextUtils.isEmpty(content)){
            ToastUtil.show("社交心愿不能为空")
            return
        }
        params["remark"] = content
        RequestUtils.user_update(this,params,object :MyObserver<String>(this){
            override fun onSuccess(result: String?) {
                ToastUtil.show("修改成功")
                // The event carries the new text as its second argument and null in the others.
                EventBus.getDefault().post(UserInfoEvent(null,content,null,null))
                finish()
            }

            // On failure the screen stays open with the edited text, so the user can save again.
            override fun onFalied(e: Throwable, errorMsg: String) {
                ToastUtil.show("修改失败")
            }

        })
    }
}
