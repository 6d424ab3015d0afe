/*
 * Progress dialog that cannot be cancelled, does not dim the screen behind it and uses the
 * dialog_progress layout.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase

class ProgressDialog : DialogFragmentBase() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both settings are applied once the host activity exists.
        setDimAmount(0f)
        setCancelable(false)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_progress
    }
}
