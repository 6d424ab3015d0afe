/*
 * Shows the level of a user passed in the intent as a serializable extra. With no user, it falls
 * back to an empty UserBean and binds that. The back icon closes the page, and the help text opens
 * a dialog.
 */
package com.elnoza.social.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.bean.UserBean
import com.elnoza.social.databinding.ActivityMyLevelBinding
import com.elnoza.social.view.HelpDialog

/**
 * 我的等级
 */
class UserLevelActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        //获取userbean

        var bean:UserBean?= intent.getSerializableExtra("userbean") as? UserBean
        if (bean==null){
            // With this fallback the binding never gets a null user.
            bean=UserBean()
        }
        var dataBinding=viewDataBinding
        // The user is bound only when the binding has the expected type; otherwise the views stay
        // unbound.
        if (dataBinding is ActivityMyLevelBinding){
            dataBinding.user=bean
            dataBinding.executePendingBindings()
        }

        //帮助
        findViewById<TextView>(R.id.tv_help).setOnClickListener {
            // Each tap creates and shows a new dialog instance.
            val helpDi=HelpDialog()
            helpDi.show(supportFragmentManager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_level
    }

    override fun getPageName(): String {
        return "我的等级"
    }
}
