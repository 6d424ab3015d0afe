/*
 * Adds loading or error overlays over an activity's decor view or a fragment's root view, and
 * shows or hides a ProgressDialog in a FragmentManager. An overlay is a full-size child of a
 * FrameLayout that is found again later by its view id. An overlay is added only when the
 * container holds exactly one child, so showing one while another is up does nothing.
 * ProgressDialog instances are found by scanning the manager's fragments. This avoids adding a
 * duplicate and lets hide dismiss every instance.
 */
package com.elnoza.social.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elnoza.social.R
import com.elnoza.social.fragment.ProgressDialog
import com.elnoza.social.utils.ToastUtil

fun Activity.showLoading(marginTop:Int = 0){
    val decorView = window.decorView
    // If the decor view is not a FrameLayout, nothing happens. The single-child check treats any
    // extra child as an overlay already showing.
    if(decorView is FrameLayout){
        if(decorView.childCount == 1){
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // A non-zero marginTop keeps the strip above the overlay uncovered and touchable.
            lp.topMargin = marginTop
            val view = View.inflate(this, R.layout.layout_loading_indicator, null)
            view.id = R.id.loading
            view.layoutParams=lp
            decorView.addView(view)
        }
    }
}

fun Activity.hideLoading(){
    val decorView = window.decorView
    if(decorView is FrameLayout){
        // The loop removes only the first child whose id is loading, then breaks, so it never
        // reads indices made stale by the removal.
        for(i in 0 until decorView.childCount){
            val child = decorView.getChildAt(i)
            if(child.id == R.id.loading){
                decorView.removeView(child)
                break
            }
        }
    }
}



fun Fragment.showLoading(marginTop:Int = 0){
    // view is null before the fragment's view is created or after it is destroyed, and null fails
    // the FrameLayout check. So the call is a no-op then.
    val decorView = view
    if(decorView is FrameLayout){
        if(decorView.childCount == 1){
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            lp.topMargin = marginTop
            val view = View.inflate(context, R.layout.layout_loading_indicator, null)
            view.id = R.id.loading
            view.layoutParams=lp
            decorView.addView(view)
        }
    }
}

/**
 * The extension Fragment.hideLoading also compiles to a static hideLoading(Fragment) in this
 * file's class. The JvmName gives this wrapper a different JVM name so the two signatures don't
 * clash.
 */
@JvmName("hideLoadingOf")
fun hideLoading(fragment: Fragment) = fragment.hideLoading()

fun Fragment.hideLoading(){
    val decorView = view
    if(decorView is FrameLayout){
        for(i in 0 until decorView.childCount){
            val child = decorView.getChildAt(i)
            if(child.id == R.id.loading){
                decorView.removeView(child)
                break
            }
        }
    }
}

fun Fragment.removeAllIndicators(){
    val decorView = view
    if(decorView is FrameLayout){
        // This removes every child except index 0, whatever its id. Going from the last index down
        // keeps the lower indices valid while views are removed.
        for(i in decorView.childCount - 1 downTo 1){
            decorView.removeViewAt(i)
        }
    }
}

fun Fragment.showError(marginTop:Int = 0){
    val decorView = view
    if(decorView is FrameLayout){
        // This shares the single-child rule with showLoading, so an error overlay and a loading
        // overlay never get added together.
        if(decorView.childCount == 1){
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            lp.topMargin = marginTop
            val view = View.inflate(context, R.layout.layout_error_indicator, null)
            view.id = R.id.error
            view.layoutParams=lp
            decorView.addView(view)
        }
    }
}

fun showProgress(fm: FragmentManager) {
    var showing = false
    for (f in fm.fragments) {
        if (f is ProgressDialog) {
            showing = true
            break
        }
    }
    if (!showing) {
        ProgressDialog().show(fm)
        // Running the pending transaction now puts the new dialog into fm.fragments at once, so a
        // second call made right away sees it and does not add another.
        fm.executePendingTransactions()
    }
}

fun hideProgress(fm: FragmentManager) {
    for (f in fm.fragments) {
        if (f is ProgressDialog) {
            f.dismiss()
        }
    }
}

fun Fragment.showProgress(){
    var showing = false
    for (f in childFragmentManager.fragments) {
        if (f is ProgressDialog) {
            showing = true
            break
        }
    }
    if (!showing) {
        ProgressDialog().show(childFragmentManager)
        childFragmentManager.executePendingTransactions()
    }
}

fun Fragment.hideProgress(){
    // childFragmentManager throws IllegalStateException on a fragment that is not attached, so
    // this returns first.
    if (!isAdded)
        return

    for (f in childFragmentManager.fragments) {
        if (f is ProgressDialog) {
            f.dismiss()
        }
    }
}

@JvmName("showProgressOf") fun showProgress(fragment: Fragment) = fragment.showProgress()
@JvmName("hideProgressOf") fun hideProgress(fragment: Fragment) = fragment.hideProgress()
/**
 * The String extension and showToast(String?) would both compile to a static showToast(String), so
 * the JvmName keeps them apart. The call inside goes to the one-argument top-level function.
 */
@JvmName("showToastOf") fun String.showToast() = showToast(this)

fun showToast(message: String?) {
    ToastUtil.show(message)
}

fun Fragment.showLoading(fragment: Fragment) = fragment.showLoading()

fun Fragment.hideLoading(fragment: Fragment) = fragment.hideLoading()
