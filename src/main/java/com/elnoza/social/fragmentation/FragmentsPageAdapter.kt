/*
 * Pager adapter that builds one fragment per tab in the constructor, in the same order as tabs,
 * and serves them by position. Page titles come from getTitle on the tab at that index. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page is resumed.
 */
package com.elnoza.social.fragmentation

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.orhanobut.logger.Logger

/**
 * 用作viewpager加载fragment的adapter
 */
abstract class FragmentsPageAdapter<FRAGMENT : FragmentBase, T> : FragmentStatePagerAdapter {

    private val mFragments = ArrayList<FRAGMENT>()
    private var tabs: List<T>? = null

    constructor(fm:FragmentManager, tabs:List<T>) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.tabs = tabs

        // onCreateFragment runs inside the superclass constructor chain, before a subclass's own
        // property initializers, so overrides must not rely on fields those initializers set.
        tabs.forEachIndexed { i, t ->
            mFragments.add(onCreateFragment(i,t))
        }
    }

    /**
     * 生成fragment
     */
    abstract fun onCreateFragment(position:Int, data: T): FRAGMENT

    /**
     * 获取title
     */
    abstract fun getTitle(data: T): String

    //-------------------------------------------------------------------------------------

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return getTitle(tabs!![position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = mFragments[position]
        // A fragment that is already added or attached to a manager is returned as it is, so the
        // state adapter does not add the same instance again; otherwise super adds it.
        return if (fragment.isAdded || fragment.fragmentManager != null) {
            fragment
        } else {
            super.instantiateItem(container, position)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            super.setPrimaryItem(container, position, `object`)
        } catch (e: Exception) {
            //it's a hack way to prevent crash
            Logger.e("it's a hack way to prevent crash")
        }

    }

}
