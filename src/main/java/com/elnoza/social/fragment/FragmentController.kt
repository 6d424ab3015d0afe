package com.elnoza.social.fragment

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one fragment at a time in a container. add() creates a fragment once per tag and then
 * only shows it again; addNew() always puts a fresh one under the tag. A switch from another
 * fragment goes on the back stack.
 */
class FragmentController(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    fun add(clazz: Class<out Fragment>, tag: String, bundle: Bundle?) {
        val transaction = fragmentManager.beginTransaction()
        val others = fragmentManager.fragments.filter { it.id == containerId && it.tag != tag && !it.isHidden }
        others.forEach { transaction.hide(it) }
        // Back undoes the switch from another fragment of this container.
        if (others.isNotEmpty()) transaction.addToBackStack(tag)
        val existing = fragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            transaction.add(containerId, clazz.newInstance().apply { arguments = bundle }, tag)
        }
        transaction.commitAllowingStateLoss()
    }

    fun addNew(clazz: Class<out Fragment>, tag: String, bundle: Bundle?) {
        fragmentManager.findFragmentByTag(tag)?.let {
            fragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        add(clazz, tag, bundle)
    }
}
