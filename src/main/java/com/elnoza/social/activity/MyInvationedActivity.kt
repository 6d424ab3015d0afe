/*
 * Shows the user's invitations as two tabs, indices 0 and 1, in a ViewPager whose adapter builds
 * its pages from mCategories.
 */
package com.elnoza.social.activity

import android.os.Bundle
import com.elnoza.social.R
import com.elnoza.social.adapter.MyInvationPageAdapter
import com.elnoza.social.model.PageItem
import kotlinx.android.synthetic.main.activity_my_invitationed.*

/**
 * Description: 我的邀约
 */
class MyInvationedActivity : BaseActivity() {

    var mCategories = mutableListOf(PageItem(0, "我发布的"),
            PageItem(1, "我报名的"))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The limit equals the tab count, so both pages stay alive when switching tabs.
        vpPage.offscreenPageLimit = mCategories.size
        vpPage.adapter = MyInvationPageAdapter(supportFragmentManager, mCategories)
        tb_Category.setupWithViewPager(vpPage)
        // The window title comes from getPageName.
        title = pageName
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_invitationed
    }

    override fun getPageName(): String {
        return "我的邀约"
    }


    override fun onBackPressed() {
        finish()
    }

}
