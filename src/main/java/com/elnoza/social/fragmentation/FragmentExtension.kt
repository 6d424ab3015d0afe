/*
 * Extension functions that give FragmentBase its view, its transition animations and its opening
 * and closing from an activity. initBaseUI wraps the layout in a FrameLayout. createAnimation maps
 * the subclass's FragmentAnimation onto the transit value. startFragment and finishFragment set
 * the OPEN and CLOSE transits that createAnimation tells apart. Both helpers commit allowing state
 * loss and then run pending transactions at once.
 */
package com.elnoza.social.fragmentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

/**
 * 创建基础ui
 */
fun FragmentBase.initBaseUI(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val frameLayout = FrameLayout(inflater.context)
    try {
        // On any exception the layout is inflated without binding and getViewDataBinding() stays
        // null; either way the content sits inside the extra FrameLayout.
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>( layoutInflater, getLayoutRes(), container, false)
        setDataBinding(viewDataBinding)
        frameLayout.addView(viewDataBinding.root)
    } catch (e: Exception) {
        frameLayout.addView(
            inflater.inflate(getLayoutRes(), container, false))
    }
    return frameLayout
}
/**
 * 扩展fragment的startActivity的方法
 */
fun <T> Fragment.startActivity(_class: Class<T>) {
    activity?.let {
        it.startActivity(Intent(it, _class))
    }
}

/**
 * 创建动画
 */
fun FragmentBase.createAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
    // With no FragmentAnimation, every transit gets an empty Animation rather than null, and only
    // an entering OPEN transit fires onBeginViewTransactions.
    val animator = getTransitionAnimation()
    if (animator == null) {
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN && enter) {
            onBeginViewTransactions()
        }
        return TransitionHelper.getFakeAnimation()
    }
    // Example: startFragment uses TRANSIT_FRAGMENT_OPEN, so the new fragment (enter true) loads
    // animator.enter and the one beneath loads popExit; under CLOSE the revealed fragment loads
    // popEnter and the removed one loads exit. With an animation set, onBeginViewTransactions
    // fires only for an entering TRANSIT_NONE.
    when (transit) {
        FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> return if (enter)
            TransitionHelper.getEnterAnimation(context, animator.enter)
        else
            TransitionHelper.getPopExitAnimation(context, animator.popExit)
        FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> return if (enter)
            TransitionHelper.getPopEnterAnimation(context, animator.popEnter)
        else
            TransitionHelper.getExitAnimation(context, animator.exit)
        FragmentTransaction.TRANSIT_NONE -> if (enter) {
            onBeginViewTransactions()
        }
    }
    // Any other transit, and TRANSIT_NONE, returns null, which leaves the choice of animation to
    // the fragment manager.
    return null
}
/**
 * activity启动fragment的方法
 */
fun FragmentActivity.startFragment(container: Int, fragment: FragmentBase) {
    //防止重复打开
    if (!fragment.isAdded && fragment.fragmentManager == null) {
        val fragmentManager = supportFragmentManager.beginTransaction()
        // The class name is both the tag and the back-stack entry name, so instances of one class
        // share a tag.
        val hashCode = fragment::class.java.name
        fragmentManager.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(container, fragment, hashCode)
            .addToBackStack(hashCode)
            .commitAllowingStateLoss()
        // Running the commit at once makes isAdded true on return, so a second call with the same
        // fragment is skipped by the guard.
        supportFragmentManager.executePendingTransactions()
    }
}
/**
 * 关闭fragment的方法
 */
fun FragmentActivity.finishFragment(fragment: FragmentBase){
    supportFragmentManager.beginTransaction()
        .remove(fragment)
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
        .commitAllowingStateLoss()
    // Pops the top back-stack entry, then runs both the removal and the pop at once.
    supportFragmentManager.popBackStack()
    supportFragmentManager.executePendingTransactions()
}
