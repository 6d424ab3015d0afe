/*
 * Turns each PageItem tab into a RelationshipFragment page, using the item's name as its tab
 * title.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.RelationshipFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter
import com.elnoza.social.model.PageItem

class RelationshipPageAdapter(
    fm: FragmentManager,
    tabs: List<PageItem>
) : FragmentsPageAdapter<RelationshipFragment, PageItem>(fm, tabs) {

    override fun getTitle(data: PageItem): String {
        return data.name
    }

    /**
     * position is ignored, and each call builds a fresh fragment whose arguments carry the
     * PageItem as a Parcelable under "tag".
     */
    override fun onCreateFragment(position: Int, data: PageItem): RelationshipFragment {
        val relationshipFragment = RelationshipFragment()
        val bundle = Bundle()
        bundle.putParcelable("tag", data)
        relationshipFragment.arguments = bundle
        return relationshipFragment
    }
}
