/*
 * Subclasses BaseActivity, overriding its layout and page-name hooks.
 */
package com.elnoza.social.activity

class InviteActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        TODO("Not yet implemented")
    }

    override fun getPageName(): String = "邀请好友"
}
