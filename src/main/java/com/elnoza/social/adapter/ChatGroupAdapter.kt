/*
 * Turns each PageItem tab into a ChatGroupListFragment page titled by the item's name, through the
 * two hooks of FragmentsPageAdapter.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.ChatGroupListFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter
import com.elnoza.social.model.PageItem

class ChatGroupAdapter(
    fm: FragmentManager,
    tabs: List<PageItem>
) : FragmentsPageAdapter<ChatGroupListFragment, PageItem>(fm, tabs) {

    override fun getTitle(data: PageItem): String {
        return data.name
    }

    override fun onCreateFragment(position: Int, data: PageItem): ChatGroupListFragment {
        val chatGroupListFragment = ChatGroupListFragment()
        val bundle = Bundle()
        // The whole PageItem is packed as a Parcelable under "tag", so code that reads these
        // arguments must use the same key.
        bundle.putParcelable("tag", data)
        chatGroupListFragment.arguments = bundle
        return chatGroupListFragment
    }
}
