/*
 * Shows a dialog pinned to the bottom of the screen, with an open/close animation, holding a grid
 * of twelve fixed labels, and reports the tapped label to a listener the caller supplies.
 * getLabels builds the list each time the view is created. That same list feeds both the grid
 * adapter and the click handler, so a grid position maps straight to a list index. The caller
 * registers the listener through setListener, which returns the dialog so calls can be chained,
 * and the listener is dropped in onDestroy.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView

import com.elnoza.social.R
import com.elnoza.social.adapter.GridPerfectAdapter
import com.elnoza.social.bean.LabelsBean
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.utils.MyGridView

class ConstellationDialog : DialogFragmentBase() {

  interface Listener {
    fun onConstellationChanged(constellation: String)
  }

  private var mListener: Listener? = null

  /**
   * Applies the pop animation to the window that super created; the safe call skips this when the
   * dialog has no window.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    dialog.window?.setWindowAnimations(R.style.dialogFragmentPopAnimation)
    return dialog
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Anchors the dialog to the bottom edge once the hosting activity exists.
    setGravity(Gravity.BOTTOM)
  }

  override fun getLayoutRes(): Int {
    return R.layout.view_bottom_xingzuo
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<ImageView>(R.id.iv_close)
      .setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
          dismiss()
        }
      })
    val labels = getLabels()
    val adapter = GridPerfectAdapter(context, labels)
    val gridview_xingzuo = requireView().findViewById<MyGridView>(R.id.gridview_xingzuo)
    gridview_xingzuo.adapter = adapter
    val gridview_xingzuo2 = requireView().findViewById<MyGridView>(R.id.gridview_xingzuo)
    gridview_xingzuo2.setOnItemClickListener(object : AdapterView.OnItemClickListener {
      override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes labels directly because the adapter was built from this same list,
        // so tapping the fifth cell passes labels[4].name to the listener.
        val bean = labels[position]
        // With no listener registered, a tap only dismisses the dialog.
        mListener?.onConstellationChanged(bean.name)
        dismiss()
      }
    })
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the caller's listener so the fragment no longer holds a reference to it after
    // destruction.
    mListener = null
  }

  fun setListener(listener: Listener): ConstellationDialog {
    mListener = listener
    return this
  }

  /**
   * Ids run from 1 to 12 in list order, and every call returns a new list.
   */
  private fun getLabels(): List<LabelsBean> {
    val labels = mutableListOf<LabelsBean>()
    labels.add(LabelsBean(1, "白羊座"))
    labels.add(LabelsBean(2, "金牛座"))
    labels.add(LabelsBean(3, "双子座"))
    labels.add(LabelsBean(4, "巨蟹座"))
    labels.add(LabelsBean(5, "狮子座"))
    labels.add(LabelsBean(6, "处女座"))
    labels.add(LabelsBean(7, "天秤座"))
    labels.add(LabelsBean(8, "天蝎座"))
    labels.add(LabelsBean(9, "射手座"))
    labels.add(LabelsBean(10, "摩羯座"))
    labels.add(LabelsBean(11, "水瓶座"))
    labels.add(LabelsBean(12, "双鱼座"))
    return labels
  }
}
