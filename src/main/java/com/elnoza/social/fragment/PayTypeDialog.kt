/*
 * Dialog that picks between two pay options, coded 2 and 1. setPayType and setListener return the
 * dialog for chaining. They must run before the view is created to affect the first selection. A
 * tap stores the code, reports it to the listener and dismisses the dialog.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase

/**
 * Picks the pay channel: 2 is Alipay, 1 WeChat. The chosen channel goes to the listener.
 */
class PayTypeDialog : DialogFragmentBase() {
    interface Listener {
        fun onPaySelect(type: Int)
    }

    /**
     * Defaults to 2, so tvAlipay starts selected.
     */
    private var mPayType = 2
    private var mListener: Listener? = null

    fun setPayType(type: Int): PayTypeDialog {
        mPayType = type
        return this
    }

    fun setListener(listener: Listener): PayTypeDialog {
        mListener = listener
        return this
    }

    override fun getLayoutRes() = R.layout.dialog_pay_type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val alipay = view.findViewById<TextView>(R.id.tvAlipay)
        val wechat = view.findViewById<TextView>(R.id.tvWechat)
        alipay.isSelected = mPayType == 2
        // Any value other than 2, for example 1 or 0, selects tvWechat, so exactly one option
        // starts selected.
        wechat.isSelected = mPayType != 2
        alipay.setOnClickListener { select(2) }
        wechat.setOnClickListener { select(1) }
    }

    private fun select(type: Int) {
        mPayType = type
        // With no listener set, the choice is not reported but the dialog still closes.
        mListener?.onPaySelect(type)
        dismiss()
    }
}
