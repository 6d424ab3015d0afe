/*
 * Builds a myActFragment page for each PageItem tab, titled by the item's name.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.myActFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter
import com.elnoza.social.model.PageItem

class MyInvationPageAdapter(
    fm: FragmentManager,
    tabs: List<PageItem>
) : FragmentsPageAdapter<myActFragment, PageItem>(fm, tabs) {

    override fun getTitle(data: PageItem): String {
        return data.name
    }

    override fun onCreateFragment(position: Int, data: PageItem): myActFragment {
        val postFragment = myActFragment()
        val bundle = Bundle()
        // The PageItem is passed whole as a Parcelable under "tag", which is the key any reader of
        // these arguments has to use.
        bundle.putParcelable("tag", data)
        postFragment.arguments = bundle
        return postFragment
    }
}
