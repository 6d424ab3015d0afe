/*
 * Turns a TabLayout bound to a ViewPager into tabs that each show an inflated custom layout. In
 * that layout, the TextView with id tvTabName carries the page title and is restyled on selection:
 * the selected tab gets the larger size and bold, the others the smaller size and normal weight.
 * The two sizes are read once from styled attributes in init. The view registers itself as its own
 * tab-selection listener, so onTabSelected and onTabUnselected take over the styling after
 * setupWithViewPager has applied the first state. Red badge views inside the same custom layout
 * are shown or hidden per tab by position.
 */
package com.elnoza.social.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.elnoza.social.R
import com.google.android.material.tabs.TabLayout

/**
 * Description:
 * 此TabLayout，1.只会透出自定义的View，2.不支持切换Icon
 */
class SKLTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    TabLayout(context, attrs), TabLayout.OnTabSelectedListener {

    /**
     *  记录上一次的页面滑动偏移
     */
    private var mLastPositionOffset: Float = 0.toFloat()
    /**
     *  选中Tab的字体大小
     */
    @Dimension
    private var mSelectedTabTextSize: Int = 0
    /**
     *  未选中Tab的字体大小
     */
    @Dimension
    private var mUnSelectedTabTextSize: Int = 0
    /**
     *  自定义的View
     */
    private var mCustomTabViewRes: Int = 0

    /**
     * The listener is added here, before any tab exists, so every later selection change reaches
     * setTabSelected; the ripple color comes from the transparent color resource.
     */
    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        setTabRippleColor(ContextCompat.getColorStateList(context, R.color.transparent))
        addOnTabSelectedListener(this)
        // 设置默认的View
        setCustomViewRes(R.layout.layout_tab_child)
        // Indexes 0 and 1 are the first two attributes of the SKLTabLayout styleable. The
        // fallbacks 20 and 16 act as raw pixels, not scaled units, because getDimensionPixelSize
        // returns the default unchanged.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SKLTabLayout, 0, 0)
        this.mSelectedTabTextSize =
                typedArray.getDimensionPixelSize(0, 20)
        this.mUnSelectedTabTextSize =
                typedArray.getDimensionPixelSize(1, 16)
        typedArray.recycle()
    }

    override fun onTabReselected(tab: Tab?) {

    }

    override fun onTabUnselected(tab: Tab?) {
        // If the tab has no custom view, or the view lacks tvTabName, the text view is null and
        // nothing is restyled.
        this.setTabSelected(this.getTabTextView(tab), false)
    }

    override fun onTabSelected(tab: Tab?) {
        this.setTabSelected(this.getTabTextView(tab), true)
    }

    /**
     * 设置自定义Tab的样式
     * @param customTabRes
     */
    fun setCustomViewRes(@LayoutRes customTabRes: Int) {
        this.mCustomTabViewRes = customTabRes
    }

    /**
     * 绑定ViewPager后，为每个Tab设置自定义View和标题
     */
    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        // A zero layout resource leaves the default tabs from super untouched; init sets a
        // non-zero default, so this branch is reached only after setCustomViewRes(0).
        if (this.mCustomTabViewRes == 0) {
            return
        }

        this.setupOnPageChangedListener(viewPager)
        // With no pager or no adapter the count is 0 and the loop is skipped; otherwise the tabs
        // that super already created are matched to pages by index.
        val tabCount = if (viewPager?.adapter == null) 0 else
            viewPager.adapter?.count ?: 0
        for (index in 0 until tabCount) {
            val tab = this.getTabAt(index)
            tab?.setCustomView(this.mCustomTabViewRes)
            val tvCell = this.getTabTextView(tab)
            if (tvCell != null) {
                tvCell.setTextColor(this.tabTextColors)
                val title = if (viewPager?.adapter == null) {
                    null
                } else
                    viewPager.adapter?.getPageTitle(index)
                tvCell.text = title
                // Initial styling marks index 0 as selected and every other tab as unselected,
                // without waiting for a selection callback.
                this.setTabSelected(tvCell, index == 0)
            }
        }
    }

    private fun setupOnPageChangedListener(viewPager: ViewPager?) {
    }

    /**
     * 以像素为单位设置字体大小
     */
    private fun setTextSize(tabTextView: TextView?, size: Float) {
        tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * The selected flag also lets a color state list set from tabTextColors switch to its selected
     * color.
     */
    private fun setTabSelected(tabTextView: TextView?, isSelected: Boolean) {
        tabTextView?.isSelected = isSelected
        if (isSelected) {
            this.setTextSize(tabTextView, this.mSelectedTabTextSize.toFloat())
            tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            this.setTextSize(tabTextView, this.mUnSelectedTabTextSize.toFloat())
            tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * 通过Tab获取自定义View
     */
    private fun getTabTextView(tab: Tab?): TextView? = tab?.customView?.findViewById(R.id.tvTabName)

    fun showRedNotification(position: Int, showRed: Boolean) {
        // A missing tab, custom view or vRed view makes this call do nothing; INVISIBLE keeps the
        // badge's space in the layout.
        val vRedNotify = getTabAt(position)?.customView?.findViewById<View>(R.id.vRed)
        if (showRed) {
            vRedNotify?.visibility = View.VISIBLE
        } else {
            vRedNotify?.visibility = View.INVISIBLE
        }

    }

    fun showRedNotification(position: Int, showRed: Boolean, count: Int) {
        // The count is shown as plain decimal text, so 3 shows "3"; hiding leaves the text as it
        // was and only makes the view INVISIBLE.
        val vRedNotify = getTabAt(position)?.customView?.findViewById<View>(R.id.vNumRed)
                as TextView
        if (showRed) {
            vRedNotify.visibility = View.VISIBLE
            vRedNotify.text = count.toString()
        } else {
            vRedNotify.visibility = View.INVISIBLE
        }

    }
}
