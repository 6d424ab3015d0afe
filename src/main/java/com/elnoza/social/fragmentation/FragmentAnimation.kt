/*
 * Holds the four animation resource ids that createAnimation maps onto fragment transits.
 */
package com.elnoza.social.fragmentation

data class FragmentAnimation(val enter: Int, val exit: Int, val popEnter: Int, val popExit: Int)
