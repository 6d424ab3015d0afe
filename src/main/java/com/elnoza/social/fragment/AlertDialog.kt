/*
 * Builds a configurable alert from a Bundle of options and up to three button listeners. Builder
 * collects texts, styles and flags into the Bundle under the companion keys and holds the
 * listeners separately. show creates the fragment with that Bundle, hands it the listeners, shows
 * it and then clears the builder's references. In onViewCreated the dialog reads the options back,
 * applies visibility and styling, and wires each button to call its listener and dismiss.
 * Listeners live only in fields, so a fragment recreated from its arguments has none of them.
 */
package com.elnoza.social.fragment

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentManager

import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase
import kotlinx.android.synthetic.main.dialog_alert.*

class AlertDialog : DialogFragmentBase() {
    // Set by Builder.show after construction and cleared in onDestroyView.
    private var onConfirmListener: AlertDialog.OnConfirmListener? = null
    private var onCancelListener: AlertDialog.OnCancelListener? = null
    private var onNeutralListener: AlertDialog.OnNeutralListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These literal keys must stay equal to the companion constants, since Builder writes the
        // Bundle with those.
        val title = arguments?.getString("alert_fragment_title")
        val content = arguments?.getString("alert_fragment_content")
        val confirmText = arguments?.getString("alert_fragment_confirm_text")
        val cancelText = arguments?.getString("alert_fragment_cancel_text")
        val showConfirm = arguments?.getBoolean("alert_fragment_confirm")
        val showCancel = arguments?.getBoolean("alert_fragment_cancel")
        val showNeutral = arguments?.getBoolean("alert_fragment_neutral")
        val neutralText = arguments?.getString("alert_fragment_neutral_text")
        // When arguments exist, missing style keys fall back to 0 for the title, 1 for the content
        // and 0 for gravity; with no arguments all three are null.
        val titleStyle = arguments?.getInt("alert_fragment_title_style", 0)
        val contentStyle = arguments?.getInt("alert_fragment_content_style", 1)
        val gravity = arguments?.getInt("alert_fragment_content_gravity", 0)

        // Each button calls its listener, if any, and then dismisses, so the listener runs while
        // the dialog is still attached.
        tvConfirm.setOnClickListener {
            onConfirmListener?.onConfirm(it)
            dismiss()
        }

        tvCancel.setOnClickListener {
            onCancelListener?.onCancel(it)
            dismiss()
        }

        tvNeutral.setOnClickListener {
            onNeutralListener?.onNeutral(it)
            dismiss()
        }

        if (title != null) { //标题内容不为空
            tvTitle.text = title

            tvTitle.visibility = View.VISIBLE

            // Bold is applied for any style other than 0, or when there are no arguments; if
            // setTitleStyle was never called the default 0 leaves the title plain.
            if (titleStyle == null || titleStyle != 0) { //非0时标题加粗
                tvTitle.paint.apply {
                    // Assigning flags replaces all paint flags with fake bold, so anti-aliasing is
                    // switched back on right after.
                    flags = Paint.FAKE_BOLD_TEXT_FLAG
                    isAntiAlias = true
                }
            }
        } else {
            tvTitle.visibility = View.GONE
        }

        if (content != null) {
            //内容不为空
            tvContent.text = content
            tvContent.visibility = View.VISIBLE

            // The default 1 keeps the layout's typeface; only an explicit 0 resets it to
            // Typeface.DEFAULT.
            if (contentStyle != null && contentStyle == 0) { //0-普通字体，1-加粗字体
                tvContent.paint.typeface = Typeface.DEFAULT
            }
        } else {
            tvContent.visibility = View.GONE
        }

        // Any value other than 1 keeps the gravity from the layout.
        if (gravity != null && gravity == 1) { //1-内容居中
            tvContent.gravity = Gravity.CENTER
        }

        // Texts are set even when null or when the button is hidden below.
        tvCancel.text = cancelText
        tvConfirm.text = confirmText

        // When the neutral button is shown, the confirm and cancel visibilities are not touched
        // and stay as the layout declares them.
        if (showNeutral == true) { //显示中性按钮
            tvNeutral.visibility = View.VISIBLE
            tvNeutral.text = neutralText
        } else {
            tvNeutral.visibility = View.GONE

            if (showConfirm == true) { //显示确定按钮
                tvConfirm.visibility = View.VISIBLE
            } else {
                tvConfirm.visibility = View.GONE
            }

            if (showCancel == true) { //显示取消按钮
                tvCancel.visibility = View.VISIBLE
            } else {
                tvCancel.visibility = View.GONE
            }
        }
    }

    // Clearing here lets the fragment release callers once its view is gone.
    override fun onDestroyView() {
        super.onDestroyView()
        onConfirmListener = null
        onCancelListener = null
        onNeutralListener = null
    }

    override fun getLayoutRes(): Int = R.layout.dialog_alert

    interface OnConfirmListener {
        fun onConfirm(view: View)
    }

    interface OnCancelListener {
        fun onCancel(view: View)
    }

    interface OnNeutralListener {
        fun onNeutral(view: View)
    }

    class Builder {
        /**
         * A Bundle is used so that every option travels as fragment arguments.
         */
        private val bundle = Bundle()
        private var onConfirmListener: AlertDialog.OnConfirmListener? = null
        private var onCancelListener: AlertDialog.OnCancelListener? = null
        private var onNeutralListener: AlertDialog.OnNeutralListener? = null

        /**
         * 设置标题
         */
        fun setTitle(title: String?): Builder {
            bundle.putString(TITLE, title)
            return this
        }

        /**
         * 设置标题样式
         */
        fun setTitleStyle(style: Int): Builder {
            bundle.putInt(TITLE_STYLE, style)
            return this
        }

        /**
         * 设置内容样式
         */
        fun setContentStyle(style: Int): Builder {
            bundle.putInt(CONTENT_STYLE, style)
            return this
        }

        /**
         * 设置内容
         */
        fun setContent(content: String?): Builder {
            bundle.putString(CONTENT, content)
            return this
        }

        /**
         * 设置确定按钮
         */
        fun setConfirm(confirmText: String?, onConfirmListener: AlertDialog.OnConfirmListener? = null): Builder {
            // Calling this at all marks the button as shown; the listener may stay null, in which
            // case the tap only dismisses.
            this.onConfirmListener = onConfirmListener
            bundle.putBoolean(SHOW_CONFIRM, true)
            bundle.putString(CONFIRM_TEXT, confirmText)
            return this
        }

        /**
         * 设置取消按钮
         */
        fun setCancel(cancelText: String?, onCancelListener: AlertDialog.OnCancelListener? = null): Builder {
            this.onCancelListener = onCancelListener
            bundle.putBoolean(SHOW_CANCEL, true)
            bundle.putString(CANCEL_TEXT, cancelText)
            return this
        }

        /**
         * 设置中性按钮
         */
        fun setNeutral(neutralText: String?, onNeutralListener: AlertDialog.OnNeutralListener? = null): Builder {
            this.onNeutralListener = onNeutralListener
            bundle.putBoolean(SHOW_NEUTRAL, true)
            bundle.putString(NEUTRAL_TEXT, neutralText)
            return this
        }

        /**
         * 设置内容对齐方式
         */
        fun setGravity(gravity: Int): Builder {
            bundle.putInt(GRAVITY, gravity)
            return this
        }

        /**
         * 执行创建
         */
        fun show(fragmentManager: FragmentManager) {
            // The builder's Bundle is passed directly to the new fragment as its arguments.
            val dialog = AlertDialog.newInstance(bundle)
            dialog.onConfirmListener = onConfirmListener
            dialog.onCancelListener = onCancelListener
            dialog.onNeutralListener = onNeutralListener
            dialog.show(fragmentManager)

            // Cleared after show so the builder does not keep the callers alive, and a second show
            // call would create a dialog with no listeners.
            onConfirmListener = null
            onCancelListener = null
            onNeutralListener = null
        }
    }

    companion object {
        private const val TITLE = "alert_fragment_title"
        private const val CONTENT = "alert_fragment_content"
        private const val SHOW_CONFIRM = "alert_fragment_confirm"
        private const val CONFIRM_TEXT = "alert_fragment_confirm_text"
        private const val SHOW_CANCEL = "alert_fragment_cancel"
        private const val CANCEL_TEXT = "alert_fragment_cancel_text"
        private const val SHOW_NEUTRAL = "alert_fragment_neutral"
        private const val NEUTRAL_TEXT = "alert_fragment_neutral_text"
        private const val TITLE_STYLE = "alert_fragment_title_style"
        private const val CONTENT_STYLE = "alert_fragment_content_style"
        private const val GRAVITY = "alert_fragment_content_gravity"

        /**
         * Stores the Bundle as arguments so the options survive recreation of the fragment.
         */
        fun newInstance(bundle: Bundle): AlertDialog {
            val fragment = AlertDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
