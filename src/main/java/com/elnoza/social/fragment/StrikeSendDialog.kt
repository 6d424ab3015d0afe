/*
 * A confirmation dialog that asks the user whether to spend gold on a send. The gold amount passed
 * to setGold is placed into the message when the view is created. The confirm button calls the
 * listener's onSend and then dismisses. The other button only dismisses.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase

/*
 * explain: 是否消费金币购买
 *
 */

class StrikeSendDialog : DialogFragmentBase() {

    /**
     * Read only in onViewCreated, so call setGold before the dialog is shown; setGold("20") puts
     * 20 into the message.
     */
    private var gold: String = ""
    private var mListener: Listener? = null

    override fun getLayoutRes(): Int  = R.layout.dialog_pay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_content).apply {
            text = "本次功能将消耗" + gold + "金币（所选范围人数不足时，将向周边用户发送搭讪消息）"
        }
        requireView().findViewById<Button>(R.id.btn_subs).apply {
            // Dismisses without telling the listener.
            setOnClickListener { dismiss() }
        }
        requireView().findViewById<Button>(R.id.btn_sub).apply {
            setOnClickListener {
                // The listener is optional; the dialog dismisses even when none was set.
                mListener?.onSend()
                dismiss()
            }
        }
    }

    fun setListener(listener: Listener): StrikeSendDialog{
        mListener = listener
        return this
    }
    fun setGold(gold: String): StrikeSendDialog {
        this.gold = gold
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is released in onDestroy, not in onDestroyView, so it survives a view being
        // recreated.
        mListener = null
    }

    interface Listener {

        fun onSend()

    }

}
