/*
 * Shows a two-tab pager whose pages VisitorPageAdapter builds from mPages, with the tab strip
 * bound to the pager and the second tab selected when the screen opens.
 */
package com.elnoza.social.activity

import android.os.Bundle
import com.elnoza.social.R
import com.elnoza.social.adapter.VisitorPageAdapter
import com.elnoza.social.model.PageItem
import kotlinx.android.synthetic.main.activity_page.*

/**
 *
 * 访客
 */
class VisitorActivity : BaseActivity() {

    override fun getPageName(): String = "谁看过我页"

    override fun getLayoutId(): Int {
        return R.layout.activity_page
    }

    private val mPages = mutableListOf(PageItem(0, "我看过谁"),
            PageItem(1, "谁看过我"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ivBack.setOnClickListener {
            finish()
        }

        // A limit of 2 covers both pages, so neither page is destroyed when the user switches
        // tabs.
        vpPage.offscreenPageLimit = 2
        vpPage.adapter = VisitorPageAdapter(supportFragmentManager, mPages)
        tbCategory.setupWithViewPager(vpPage)
        // Index 1 is the PageItem(1, "谁看过我") entry, so the screen opens on that tab rather than
        // the first.
        vpPage.currentItem = 1
    }

}
