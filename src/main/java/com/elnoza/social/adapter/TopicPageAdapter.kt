/*
 * Gives each PageItem tab a TopicPostFragment page titled by the item's name.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.TopicPostFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter
import com.elnoza.social.model.PageItem

class TopicPageAdapter(
    fm: FragmentManager,
    tabs: List<PageItem>
) : FragmentsPageAdapter<TopicPostFragment, PageItem>(fm, tabs) {

    override fun getTitle(data: PageItem): String {
        return data.name
    }

    override fun onCreateFragment(position: Int, data: PageItem): TopicPostFragment {
        val postFragment = TopicPostFragment()
        val bundle = Bundle()
        // The arguments are attached before the fragment is returned, so the PageItem under "tag"
        // is in place before anything else gets hold of the fragment.
        bundle.putParcelable("tag", data)
        postFragment.arguments = bundle
        return postFragment
    }
}
