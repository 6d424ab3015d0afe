/*
 * A bottom dialog for choosing a sex filter and an age range filter. The "sex" and "age" arguments
 * set the first selection. Each tap on an option updates sex_p or age_scope_p. Then initView
 * paints every option as unselected and refreshView highlights the two current choices, so the two
 * must run in that order. The submit button posts both values under "swip_map" and closes the
 * dialog.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.Unbinder

import com.elnoza.social.R
import com.elnoza.social.model.MessageEvent

import org.greenrobot.eventbus.EventBus

class CheckAgeSexDialogFragment : com.elnoza.social.fragmentation.DialogFragmentBase(),
    View.OnClickListener {

    override fun getLayoutRes(): Int {
        return R.layout.view_bottom_swip
    }

    /**
     * "1", "2" or "" (all); set from the arguments and from taps.
     */
    private var sex_p: String = ""
    /**
     * One of the age labels matched in refreshView, or "" for all.
     */
    private var age_scope_p: String = ""

    var unbinder: Unbinder? = null
    var fragmentArgs: Bundle? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds ButterKnife to the view. The binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view)
        fragmentArgs = arguments
        if (fragmentArgs != null) {
            // A missing key gives null, and null.toString() is the text "null". That falls to the
            // else branch in refreshView, so sex_all and tv_all are selected.
            sex_p = fragmentArgs!!["sex"].toString()
            age_scope_p = fragmentArgs!!["age"].toString()
        }
        requireView().findViewById<TextView>(R.id.sex_boy).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.sex_girl).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.sex_all).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tv_80_qian).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_80_hou).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_90_hou).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_95_hou).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_hou_00).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_all).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_sub).setOnClickListener(this)


        // Only the highlight is applied here; the other options keep the look set in the layout.
        refreshView()
    }

    /**
     * Resets the nine option views to the grey oval background and grey text. btn_sub only has its
     * text color reset, not its background.
     */
    fun initView() {
        requireView().findViewById<TextView>(R.id.sex_all).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<TextView>(R.id.sex_boy).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<TextView>(R.id.sex_girl).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<TextView>(R.id.tv_all).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<TextView>(R.id.tv_80_qian).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<TextView>(R.id.tv_80_hou).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<TextView>(R.id.tv_90_hou).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<TextView>(R.id.tv_95_hou).setBackgroundResource(R.drawable.button_oval_f5)
        requireView().findViewById<TextView>(R.id.tv_hou_00).setBackgroundResource(R.drawable.button_oval_f5)

        requireView().findViewById<TextView>(R.id.sex_all).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<TextView>(R.id.sex_boy).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<TextView>(R.id.sex_girl).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<TextView>(R.id.tv_all).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<TextView>(R.id.tv_80_qian).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<TextView>(R.id.tv_80_hou).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<TextView>(R.id.tv_90_hou).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<TextView>(R.id.tv_95_hou).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<TextView>(R.id.tv_hou_00).setTextColor(resources.getColor(R.color.textcolor_66))
        requireView().findViewById<Button>(R.id.btn_sub).setTextColor(resources.getColor(R.color.textcolor_66))
    }

    /**
     * Maps the stored strings to views. For sex, "1" is the boy view, "2" is the girl view, and
     * any other value is "all". For age, any text that is not one of the five labels selects
     * tv_all.
     */
    fun refreshView() {
        when (sex_p) {
            "1" -> {
                selectView(requireView().findViewById(R.id.sex_boy))
            }
            "2" -> {
                selectView(requireView().findViewById(R.id.sex_girl))
            }
            else -> {
                selectView(requireView().findViewById(R.id.sex_all))
            }
        }

        when (age_scope_p) {
            "80前" -> {
                selectView(requireView().findViewById(R.id.tv_80_qian))
            }
            "80后" -> {
                selectView(requireView().findViewById(R.id.tv_80_hou))
            }
            "90后" -> {
                selectView(requireView().findViewById(R.id.tv_90_hou))
            }
            "95后" -> {
                selectView(requireView().findViewById(R.id.tv_95_hou))
            }
            "00后" -> {
                selectView(requireView().findViewById(R.id.tv_hou_00))
            }
            else -> {
                selectView(requireView().findViewById(R.id.tv_all))
            }
        }
    }

    /**
     * Only TextViews get the selected style. Any other kind of view passed in is left unchanged.
     */
    fun selectView(v: View) {
        if (v is TextView) {
            v.setTextColor(resources.getColor(R.color.wish_black))
            v.setBackgroundResource(R.drawable.bg_oval_yellow)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //底部弹出
        setGravity(Gravity.BOTTOM)
    }

    /**
     * Sets the enter and exit animation on the window before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            //设置dialog的动画，包含进入和退出的动画
            setWindowAnimations(R.style.dialogFragmentPopAnimation)
        }
        return dialog
    }

    /**
     * Only the value of the tapped group changes. For example, tapping tv_90_hou sets age_scope_p
     * to "90后" and leaves sex_p as it was; both highlights are then drawn again below.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sex_boy -> {
                sex_p = "1"
            }
            R.id.sex_girl -> {
                sex_p = "2"
            }
            R.id.sex_all -> {
                // An empty string means "all". refreshView reaches it through its else branch, and
                // it is also the value sent on submit.
                sex_p = ""
            }
            R.id.tv_80_qian -> {
                age_scope_p = "80前"
            }
            R.id.tv_80_hou -> {
                age_scope_p = "80后"
            }
            R.id.tv_90_hou -> {
                age_scope_p = "90后"
            }
            R.id.tv_95_hou -> {
                age_scope_p = "95后"
            }
            R.id.tv_hou_00 -> {
                age_scope_p = "00后"
            }
            R.id.tv_all -> {
                age_scope_p = ""
            }
            R.id.btn_sub -> {
                // The map has exactly two keys, "age" and "sex"; an empty value means that filter
                // is set to all.
                var map = HashMap<String, String>()
                map["age"] = age_scope_p
                map["sex"] = sex_p
                // A normal, non-sticky post, so only subscribers registered at this moment receive
                // the map.
                EventBus.getDefault().post(MessageEvent("swip_map", map))
                dismiss()
            }

        }
        // Runs for every tap, btn_sub included, so the highlights always match sex_p and
        // age_scope_p.
        initView()
        refreshView()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // unbinder is set in onViewCreated, which runs before this method.
        unbinder!!.unbind()
    }


}
