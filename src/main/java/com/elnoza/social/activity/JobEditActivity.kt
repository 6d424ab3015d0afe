/*
 * Lets the user edit their job text. The current value arrives as the "Job" intent extra and is
 * shown in the edit field with a live length counter. It is sent to user_update only when Save is
 * pressed and the text has changed. On success the new value is posted as a UserInfoEvent and the
 * page closes.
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
import kotlinx.android.synthetic.main.activity_job_edit.*
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 *
 * Description:编辑职业的页面
 *
 */
class JobEditActivity : BaseActivity() {
    private var mJob: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null when the extra is missing; it stays the baseline that Save compares the
        // field against.
        mJob = intent.getStringExtra("Job")
        tvTitle.text = "职业"
        tvRight.text = "保存"
        ivBack.setOnClickListener { v -> finish() }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (null != s) {
                    // Shows the current length against a limit of 6, e.g. "4/6". The watcher is
                    // added before setText below, so the initial value sets the counter too.
                    tvLimit.text = s.length.toString() + "/6"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        etContent.setText(mJob)
        tvRight.setOnClickListener {
            // Unchanged text skips the request. A null mJob never equals the field's string, so
            // updateJob still runs and rejects the empty text.
            if (mJob != etContent.text.toString()) {
                updateJob()
            }
        }
    }

    private fun updateJob() {
        val map = HashMap<String, Any?>()
        val s = etContent.text.toString()
        if (TextUtils.isEmpty(s)) {
            ToastUtil.show("职业不能为空")
            return
        }
        map["job"] = s
        RequestUtils.user_update(this, map, object : MyObserver<String>(this) {
            override fun onSuccess(result: String?) {
                ToastUtil.show("修改成功")
                EventBus.getDefault().post(UserInfoEvent(job = s))
                finish()
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                ToastUtil.show("修改失败")
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_job_edit
    }

    override fun getPageName(): String {
        return "编辑职业"
    }
}
