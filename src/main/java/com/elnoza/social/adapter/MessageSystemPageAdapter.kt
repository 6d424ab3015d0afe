/*
 * Creates a MessageSystemFragment page for each PageItem tab, titled by the item's name.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.MessageSystemFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter
import com.elnoza.social.model.PageItem

class MessageSystemPageAdapter(
    fm: FragmentManager,
    tabs: List<PageItem>
) : FragmentsPageAdapter<MessageSystemFragment, PageItem>(fm, tabs) {

    override fun getTitle(data: PageItem): String {
        return data.name
    }

    override fun onCreateFragment(position: Int, data: PageItem): MessageSystemFragment {
        val systemFragment = MessageSystemFragment()
        val bundle = Bundle()
        // Only the item's type reaches the fragment, as an Int under "itemId". Unlike the other
        // PageItem adapters, the name and other fields are not passed.
        bundle.putInt("itemId", data.type)
        systemFragment.arguments = bundle
        return systemFragment
    }
}
