/*
 * Stateless helpers that read screen size, show centered toasts, convert dp or sp to pixels, and
 * inflate layouts as plain views or data-binding objects. Shorter overloads forward to fuller ones
 * with a null container. Every call reads resources from the context it is given at call time, so
 * results follow that context's density, font scale and orientation.
 */
package com.elnoza.social.utils

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object UIScope {



    /**
     * The value comes from the context's current display metrics, so it can differ between calls
     * made before and after a rotation.
     */
    fun getDisplayHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getDisplayWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun showToast(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // Gravity.CENTER with zero x and y offsets puts the toast in the middle of the screen; the
        // other three toast helpers do the same.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showLongToast(context: Context, message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
    fun showToast(context: Context, resId:Int) {
        // context.getString throws Resources.NotFoundException when resId is not a string
        // resource.
        val toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showLongToast(context: Context, resId:Int) {
        val toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * A null context returns 0 instead of throwing. applyDimension multiplies by the display
     * density, and toInt then truncates: 3 dp at density 2.625 is 7.875 px, returned as 7.
     */
    fun dpToPx(context: Context?, dip: Int): Int {
        context ?: return 0
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip.toFloat(),
                context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Unlike the Int overload, this keeps the fraction: 3f at density 2.625 returns 7.875f.
     */
    fun dpToPx(context: Context?, dip: Float): Float {
        context ?: return 0F
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip,
            context.resources.displayMetrics
        )
    }

    /**
     * SP units scale by the user's font-size setting as well as density, so the result can differ
     * from dpToPx for the same number. The context here is not nullable.
     */
    fun spToPx(context: Context, sp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun inflate(context: Context, resId: Int): View {
        // With no parent, the layout_* attributes on the XML root are not turned into layout
        // params.
        return inflate(context, resId, null)
    }

    fun inflate(context: Context, resId: Int, container: ViewGroup?): View {
        // attachToRoot is false, so the container only supplies layout params for the root view.
        // The caller must add the returned view itself.
        return LayoutInflater.from(context).inflate(resId, container, false)
    }

    fun inflate(inflater: LayoutInflater, resId: Int): View {
        return inflater.inflate(resId, null)
    }

    fun inflate(inflater: LayoutInflater, resId: Int, container: ViewGroup?): View {
        return inflater.inflate(resId, container, false)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getDataBinding(context: Context, resId: Int, container :ViewGroup?): T? {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the binding's root view is added to container at once. The
        // is-check turns a null result into null. The cast to T is unchecked, so a wrong T fails
        // later at the caller, not here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, resId,
                container, true)
        return if (binding is ViewDataBinding) binding as T else null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> inflateDataBinding(
            context: Context, resId: Int, container: ViewGroup?): T? {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, resId,
                container, false)
        return if (binding is ViewDataBinding) binding as T else null
    }

    fun <T : ViewDataBinding> inflateDataBinding(context: Context, resId: Int): T? {
        // Forwards with a null container, so the root's XML layout params are dropped.
        return inflateDataBinding(context, resId, null)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> inflateDataBinding(
        inflater: LayoutInflater, resId: Int, container: ViewGroup?): T? {
        // The explicit nullable type lets the is-check below map a null result to null.
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, resId,
            container, false)
        return if (binding is ViewDataBinding) binding as T else null
    }

    fun <T : ViewDataBinding> inflateDataBinding(inflater: LayoutInflater, resId: Int): T? {
        return inflateDataBinding(inflater, resId, null)
    }
}
