/*
 * Maps each plain String tab to a PeopleFragment page, and the same string serves as both the tab
 * title and the fragment's argument.
 */
package com.elnoza.social.adapter

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.elnoza.social.fragment.PeopleFragment
import com.elnoza.social.fragmentation.FragmentsPageAdapter

class HomePageAdapter(
    fm: FragmentManager,
    tabs: List<String>
) : FragmentsPageAdapter<PeopleFragment, String>(fm, tabs) {

    override fun getTitle(data: String): String {
        return data
    }

    override fun onCreateFragment(position: Int, data: String): PeopleFragment {
        val peopleFragment = PeopleFragment()
        val bundle = Bundle()
        // Stored with putString under "tag", so anything reading it fetches a String, not a
        // Parcelable.
        bundle.putString("tag", data)
        peopleFragment.arguments = bundle
        return peopleFragment
    }
}
