/*
 * Shows a bottom sheet of five age-range choices whose labels depend on a sex code, and reports
 * the tapped choice to a caller-supplied listener. Callers chain setSex and setListener before the
 * dialog is shown, because the sex code is read only when the view is created. Each tap restyles
 * the buttons, passes a fixed label string to the listener and dismisses the dialog. The listener
 * reference is dropped in onDestroy.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener

import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.utils.getColor
import com.elnoza.social.utils.getDrawable
import kotlinx.android.synthetic.main.view_bottom_age.*

class AgeScopeDialog : DialogFragmentBase() {
    // 1 selects the man labels and 2 the woman labels; any other value leaves the texts the layout
    // declares. This field is not in the arguments bundle, so a recreated dialog falls back to 1.
    private var mSex: Int = 1

    /**
     * 设置性别
     */
    fun setSex(sex: Int): AgeScopeDialog {
        // Returns this for chaining; a change after onViewCreated has run does not relabel the
        // buttons.
        mSex = sex
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //设置动画
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null before the dialog is attached, in which case no animation is set.
        dialog.window?.setWindowAnimations(R.style.dialogFragmentPopAnimation)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passed to the base class only once the host activity exists.
        setGravity(Gravity.BOTTOM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the caller's listener so the finished dialog keeps no reference to it.
        mListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the label text changes here; the string passed to the listener on tap is the same
        // for both sexes.
        when (mSex) {
            1 -> { //男生
                tv_80_qian.text = resources.getString(R.string.qian_80_man)
                tv_80_hou.text = resources.getString(R.string.hou_80_man)
                tv_90_hou.text = resources.getString(R.string.hou_90_man)
                tv_95_hou.text = resources.getString(R.string.hou_95_man)
                tv_hou_00.text = resources.getString(R.string.hou_00_man)
            }

            2 -> { //女生
                tv_80_qian.text = resources.getString(R.string.qian_80_woman)
                tv_80_hou.text = resources.getString(R.string.hou_80_woman)
                tv_90_hou.text = resources.getString(R.string.hou_90_woman)
                tv_95_hou.text = resources.getString(R.string.hou_95_woman)
                tv_hou_00.text = resources.getString(R.string.hou_00_woman)
            }
        }

        // Every age button follows this order: reset all five to the unselected style, then
        // highlight the tapped one, then report and close. Highlighting before clearing would have
        // the clear overwrite it.
        tv_80_qian.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                clearAgeSelect()
                tv_80_qian.setBackground(getDrawable(R.drawable.button_oval_black))
                tv_80_qian.setTextColor(getColor(R.color.white))
                selectAgeScope("80前")
            }

        })

        tv_80_hou.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                clearAgeSelect()
                tv_80_hou.setBackground(getDrawable(R.drawable.button_oval_black))
                tv_80_hou.setTextColor(getColor(R.color.white))
                selectAgeScope("80后")
            }

        })

        tv_90_hou.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                clearAgeSelect()
                tv_90_hou.setBackground(getDrawable(R.drawable.button_oval_black))
                tv_90_hou.setTextColor(getColor(R.color.white))
                selectAgeScope("90后")
            }

        })

        tv_95_hou.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                clearAgeSelect()
                tv_95_hou.setBackground(getDrawable(R.drawable.button_oval_black))
                tv_95_hou.setTextColor(getColor(R.color.white))
                selectAgeScope("95后")
            }

        })

        tv_hou_00.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                clearAgeSelect()
                tv_hou_00.setBackground(getDrawable(R.drawable.button_oval_black))
                tv_hou_00.setTextColor(getColor(R.color.white))
                selectAgeScope("00后")
            }

        })

        // Closes without calling the listener, so the caller receives no age range.
        iv_close.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                dismiss()
            }

        })
    }

    /**
     * 设置监听者
     */
    fun setListener(listener: Listener): AgeScopeDialog {
        // Returns this for chaining; a tap before this is called reaches no listener.
        mListener = listener
        return this
    }

    // Nullable so that taps after onDestroy, or with no listener set, only dismiss.
    private var mListener: Listener? = null

    interface Listener {
        fun onAgeScopeChanged(ageScope : String)
    }

    /**
     * 选中某个年龄段
     */
    private fun selectAgeScope(ageScope: String) {
        // The listener runs before dismiss, while the dialog is still attached.
        mListener?.onAgeScopeChanged(ageScope)
        dismiss()
    }

    /**
     * 清空之前选中的年龄段
     */
    private fun clearAgeSelect() {
        // Puts every age button back to the grey background and grey text, whatever was selected
        // before.
        tv_80_qian.setBackground(getDrawable(R.drawable.button_oval_f5))
        tv_80_qian.setTextColor(getColor(R.color.textcolor_99))
        tv_80_hou.setBackground(getDrawable(R.drawable.button_oval_f5))
        tv_80_hou.setTextColor(getColor(R.color.textcolor_99))
        tv_90_hou.setBackground(getDrawable(R.drawable.button_oval_f5))
        tv_90_hou.setTextColor(getColor(R.color.textcolor_99))
        tv_95_hou.setBackground(getDrawable(R.drawable.button_oval_f5))
        tv_95_hou.setTextColor(getColor(R.color.textcolor_99))
        tv_hou_00.setBackground(getDrawable(R.drawable.button_oval_f5))
        tv_hou_00.setTextColor(getColor(R.color.textcolor_99))
    }

    // The synthetic view references above come from this layout.
    override fun getLayoutRes(): Int {
        return R.layout.view_bottom_age
    }
}
