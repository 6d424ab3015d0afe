/*
 * Shows a single-line text input dialog whose title, hint and confirm label come from chained
 * setters; onViewCreated reads those fields once, so the setters have to run before the view is
 * created. Confirming passes the untrimmed text to the registered listener and then dismisses,
 * while the close icon dismisses without calling it. While typing, the confirm button is enabled
 * and styled as active only when the text holds a character above ' ', that is, something other
 * than blanks or control characters.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.utils.getColor
import com.elnoza.social.utils.getDrawable

class InputDialog : DialogFragmentBase() {
    private var mTitle = ""
    private var mHint = ""
    private var mConfirm = ""
    /**
     * Optional; with no listener, confirm just dismisses.
     */
    private var mListener: OnConfirmListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_input
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<EditText>(R.id.etInput).hint = mHint
        view.findViewById<TextView>(R.id.tvTitle).text = mTitle
        view.findViewById<TextView>(R.id.tvConfirm).text = mConfirm
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            mListener?.onConfirm(view.findViewById<EditText>(R.id.etInput).text.toString())
            dismiss()
        }
        view.findViewById<EditText>(R.id.etInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Re-reads the field rather than using s, then finds the first and last characters
                // above ' ' as a manual trim.
                val sequence = view.findViewById<EditText>(R.id.etInput).text.toString()
                var startIndex = 0
                var endIndex = sequence.length - 1
                var startFlag = true
                var endFlag = true
                // startIndex moves right past leading blanks, then endIndex moves left past
                // trailing ones. For "  ab " this ends with startIndex 2 and endIndex 3, giving
                // "ab".
                while (startIndex <= endIndex) {
                    val c = sequence[if (startFlag) startIndex else endIndex]
                    val b = c <= ' '
                    if (startFlag) {
                        if (b) //若是空格，不用继续检查了，可以前进一位了
                            startIndex++
                        else //找到了第一个非空格的字符，标识找到了
                            startFlag = false
                    } else {
                        if (b) //若是字符后面的空格，不用继续检查了，可以后退一位了
                            endIndex--
                        else //找到了最后一个非空格的字符，标识找到了
                            endFlag = false
                    }
                    if (!startFlag && !endFlag)
                        break
                }
                // For blank-only text startIndex ends one past endIndex: for "  " it is 2 against
                // 1, giving an empty range and a disabled button. Empty text skips the loop with
                // endIndex -1, giving the range 0 to 0.
                if (sequence.subSequence(startIndex, endIndex + 1).toString().isNotEmpty()) {
                    view.findViewById<TextView>(R.id.tvConfirm).isEnabled = true
                    // The background and text colour change together with the enabled state.
                    view.findViewById<TextView>(R.id.tvConfirm).background = R.drawable.button_oval_black.getDrawable()
                    view.findViewById<TextView>(R.id.tvConfirm).setTextColor(R.color.white.getColor())
                } else {
                    view.findViewById<TextView>(R.id.tvConfirm).isEnabled = false
                    view.findViewById<TextView>(R.id.tvConfirm).background = R.drawable.button_oval_ea.getDrawable()
                    view.findViewById<TextView>(R.id.tvConfirm).setTextColor(R.color.textcolor_99.getColor())
                }
            }
        })
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    fun setTitle(title: String): InputDialog {
        this.mTitle = title
        return this
    }

    fun setHint(hint: String): InputDialog {
        this.mHint = hint
        return this
    }

    fun setConfirm(confirm: String): InputDialog {
        this.mConfirm = confirm
        return this
    }

    fun setConfirmListener(listener: OnConfirmListener): InputDialog {
        this.mListener = listener
        return this
    }

    /**
     * Receives the entered text when confirm is tapped.
     */
    interface OnConfirmListener {
        fun onConfirm(text: String)
    }
}
