package com.elnoza.social.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.utils.ActivityCollectorUtil
import com.elnoza.social.utils.start

class WelcomeLoginActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_welcome_login2
    }

    override fun getPageName(): String {
        return "登录注册"
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 23) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //设置透明

        }
        ActivityCollectorUtil.addActivity(this)
        findViewById<TextView>(R.id.tvLogin).setOnClickListener {
            this@WelcomeLoginActivity.start(LoginActivity::class.java)
        }
    }
}
