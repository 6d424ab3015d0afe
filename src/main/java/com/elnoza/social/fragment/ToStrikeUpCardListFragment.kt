/*
 * Supplies only its layout resource to FragmentBase and adds no behaviour.
 */
package com.elnoza.social.fragment

import com.elnoza.social.R
import com.elnoza.social.fragmentation.FragmentBase

class ToStrikeUpCardListFragment : FragmentBase() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_to_strike_up_card_list
    }
}
