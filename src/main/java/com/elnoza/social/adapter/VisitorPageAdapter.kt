/*
 * Creates a VisitorFragment page for every PageItem tab, titled by the item's name.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.VisitorFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter
import com.elnoza.social.model.PageItem

class VisitorPageAdapter(
    fm: FragmentManager,
    tabs: List<PageItem>
) : FragmentsPageAdapter<VisitorFragment, PageItem>(fm, tabs) {

    override fun getTitle(data: PageItem): String {
        return data.name
    }

    /**
     * Pages differ only by their PageItem, which is stored as a Parcelable under "tag" in a new
     * Bundle for each fragment.
     */
    override fun onCreateFragment(position: Int, data: PageItem): VisitorFragment {
        val visitorFragment = VisitorFragment()
        val bundle = Bundle()
        bundle.putParcelable("tag", data)
        visitorFragment.arguments = bundle
        return visitorFragment
    }
}
