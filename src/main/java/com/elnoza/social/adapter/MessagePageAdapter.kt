/*
 * Builds one MessageFragment page per PageItem tab, using the item's name as the title and handing
 * the item itself to the fragment.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.MessageFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter
import com.elnoza.social.model.PageItem

class MessagePageAdapter(
    fm: FragmentManager,
    tabs: List<PageItem>
) : FragmentsPageAdapter<MessageFragment, PageItem>(fm, tabs) {

    override fun getTitle(data: PageItem): String {
        return data.name
    }

    /**
     * A new fragment and Bundle are made on every call, and the PageItem goes in as a Parcelable
     * under "tag".
     */
    override fun onCreateFragment(position: Int, data: PageItem): MessageFragment {
        val messageFragment = MessageFragment()
        val bundle = Bundle()
        bundle.putParcelable("tag", data)
        messageFragment.arguments = bundle
        return messageFragment
    }
}
