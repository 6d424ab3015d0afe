/*
 * Shows a dialog pinned to the bottom of the screen, with an open/close animation, offering a
 * choose-picture button and a close icon. Tapping the button notifies the listener set through
 * setListener and then dismisses, while the close icon only dismisses. The listener is cleared in
 * onDestroy.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase

class HeadPickerFragment : DialogFragmentBase() {
  /**
   * Returns Unit, so unlike a builder-style setter it cannot be chained.
   */
  fun setListener(listener: Listener) {
    this.listener = listener
  }

  fun interface Listener {
    fun onPick()
  }

  private var listener: Listener? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window?.setWindowAnimations(R.style.dialogFragmentPopAnimation)
    return dialog
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setGravity(Gravity.BOTTOM)
  }

  override fun getLayoutRes(): Int {
    return R.layout.view_bottom_head
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<Button>(R.id.btn_choosepic)
      .setOnClickListener { v: View? ->
        listener?.onPick()
        dismiss()
      }
    requireView().findViewById<ImageView>(R.id.iv_close)
      .setOnClickListener { view: View? -> dismiss() }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the caller's listener so it is not held after destruction.
    listener = null
  }
}
