/*
 * A confirmation dialog built from dialog_message_success, which closes when its btn_sub button is
 * tapped.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button

import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase

class StrikeUpSuccessDialog : DialogFragmentBase() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btn_sub).setOnClickListener { dismiss() }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_message_success
}
