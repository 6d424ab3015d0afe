/*
 * Base for dialogs that show a layout chosen by the subclass, using data binding where it can, and
 * that style their window from the withFullScreen() flag. onCreate picks the theme and
 * onCreateView builds the content. onActivityCreated then sizes the window and clears its
 * background, once the dialog and its window exist. Dismissal runs through onDismiss into the
 * overridable notifyDismiss hook, which calls the listener set by setDismissListener. setGravity
 * and setDimAmount change the live dialog window and do nothing before that window exists.
 */
package com.elnoza.social.fragmentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elnoza.social.R
import com.elnoza.social.utils.UIScope

abstract class DialogFragmentBase : DialogFragment() {
    protected var mDataBinding: ViewDataBinding? = null
    private var mOnDismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss()
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun withFullScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built; a style kind of 0 keeps the
        // default kind, and the theme comes from the style property.
        setStyle(0, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If binding inflation throws, the catch runs the same fallback chain: the binding root,
        // else plain inflation without attaching to container, else the default view of the
        // superclass.
        try {
            mDataBinding = UIScope.inflateDataBinding(inflater.context, getLayoutRes())
            return mDataBinding?.root ?: inflater.inflate(getLayoutRes(), container, false)
                ?: super.onCreateView(inflater, container, savedInstanceState)
        } catch (e: Throwable) {
            return mDataBinding?.root ?: inflater.inflate(getLayoutRes(), container, false)
                ?: super.onCreateView(inflater, container, savedInstanceState)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()
    }

    fun show(fragmentManager: FragmentManager) {
        try {
            // The instance hash code is the tag, so two dialogs of the same class get different
            // tags.
            show(fragmentManager, hashCode().toString())
        } catch (e: Exception) {
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifyDismiss(mOnDismissListener)
    }

    /**
     * Returns this so the call can be chained after construction; passing null or nothing clears
     * the listener.
     */
    fun setDismissListener(onDismissListener: OnDismissListener? = null): DialogFragmentBase {
        this.mOnDismissListener = onDismissListener
        return this
    }

    fun setGravity(gravity: Int) {
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = gravity
            window.attributes = layoutParams
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }

    }

    /**
     * Always returns a non-null bundle; when no arguments are set, a new empty Bundle is stored as
     * arguments, so later writes to the returned bundle stay with the fragment.
     */
    fun safeArguments(): Bundle {
        var bundle = arguments
        if (bundle == null) {
            bundle = Bundle()
        }
        if (arguments == null) {
            arguments = bundle
        }
        return bundle
    }

    fun setDimAmount(dimAmount: Float) {
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.dimAmount = dimAmount
            window.attributes = layoutParams
            // FLAG_DIM_BEHIND is added so that the dimAmount just set takes effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Open hook called from onDismiss; a subclass can override it to change how or whether the
     * listener is told.
     */
    open fun notifyDismiss(dismissListener: OnDismissListener?) {
        dismissListener?.onDismiss()
    }

    /**
     * Chooses the fullScreen theme when withFullScreen() is true, otherwise dialog2; read once in
     * onCreate.
     */
    private val style: Int
        @StyleRes
        get() = if (withFullScreen()) R.style.fullScreen else R.style.dialog2

    private fun configureDialog() {
        val window = dialog?.window
        if (window != null) {
            // Non-full-screen dialogs span the window width and wrap their height; the transparent
            // background lets the layout draw its own background.
            if (!withFullScreen()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
