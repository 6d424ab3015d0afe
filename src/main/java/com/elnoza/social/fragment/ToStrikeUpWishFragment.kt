/*
 * Supplies only its layout to FragmentBase and reads none of its arguments.
 */
package com.elnoza.social.fragment

import com.elnoza.social.R
import com.elnoza.social.fragmentation.FragmentBase

class ToStrikeUpWishFragment : FragmentBase() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_to_strike_up_wish
    }
}
