/*
 * Shows four full-screen guide images in a ViewPager that the user can only advance by tapping.
 * Touches on the pager are swallowed so swiping does nothing. Tapping the last page finishes the
 * activity with a fade, and Back is ignored. P builds one ImageView per image when it is created
 * and reuses those views as pages are added and removed.
 */
package com.elnoza.social.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.elnoza.social.R
import kotlinx.android.synthetic.main.activity_guid.*

class GuidActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_guid

    override fun getPageName(): String = "引导页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager is passed in so that page taps can move it forward.
        vpGuid.adapter = P(this, vpGuid)
        // Swiping is disabled; pages advance on click only
        vpGuid.setOnTouchListener { _, _ ->
            true
        }
    }

    // Back is ignored while the guide is shown
    override fun onBackPressed() {

    }

    class P(var context: Activity, var viewPager: ViewPager) : PagerAdapter() {
        private val dataSource = mutableListOf(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4)
        private val mViews: MutableList<View> = ArrayList()

        /**
         * The views are built in dataSource order, so page position n shows image n.
         */
        init {
            dataSource.forEach {
                mViews.add(ImageView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setImageResource(it)
                })
            }
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the view itself, so a page matches only its own view.
            return view == `object`
        }

        override fun getCount(): Int {
            return mViews.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The cached view is detached but kept, and instantiating the same position later
            // re-adds that same view.
            container.removeView(mViews[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Positions 0 to 2 advance by one, so a tap on page 1 goes to page 2. Position 3, the
            // last of the four, closes the guide.
            mViews[position].setOnClickListener {
                if (position < 3) {
                    viewPager.setCurrentItem(position + 1, true)
                } else {
                    context.finish()
                    // Called right after finish so that the fade animations apply to this close.
                    context.overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha)
                }
            }
            container.addView(mViews[position])
            return mViews[position]
        }
    }
}
