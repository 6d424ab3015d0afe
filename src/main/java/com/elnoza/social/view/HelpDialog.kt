/*
 * A non-cancelable help dialog that shows one of two texts, chosen by UserManager.user.sex. Parts
 * of the text get color resources through setColorSpan, and the button dismisses the dialog.
 */
package com.elnoza.social.view

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.setColorSpan

class HelpDialog: DialogFragmentBase() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var spannable:SpannableString
        if(UserManager.user.sex ==1){
            spannable = SpannableString("获得成长值增长方式\n" +
                    "1.获得收益积分（1积分=1成长值）\n" +
                    "如何获得积分\n" +
                    "1.交友：聊天奖励、收到礼物\n" +
                    "2.嘚瑟：获得赞赏\n" +
                    "3.俱乐部：俱乐部红包、每日任务表扬等等")
        }else{
            spannable = SpannableString("获得成长值增长方式\n" +
                    "1.使用/消耗金币（1金币=1成长值\n" +
                    "如何获得积分\n" +
                    "1.交友：聊天奖励、收到礼物\n" +
                    "2.嘚瑟：获得赞赏\n" +
                    "3.俱乐部：俱乐部红包、每日任务表扬等等")
        }

        // textcolor_66 is passed for the full length first. The later calls then pass
        // textcolor_black for the heading ranges.
        spannable.setColorSpan(R.color.textcolor_66,0,spannable.toString().length)
        // End index 9 is exclusive. It spans the nine characters of the first line, up to and not
        // including its newline.
        spannable.setColorSpan(R.color.textcolor_black,0,9)
        // "如何获得积分" is six characters long, so startIndex+6 is the end of that heading. The heading
        // is in both texts, so indexOf does not return -1.
        val startIndex = spannable.toString().indexOf("如何获得积分", 0)
        if (UserManager.user.sex == 1){
            spannable.setColorSpan(R.color.textcolor_black, startIndex, startIndex+6)
        }else{
            spannable.setColorSpan(R.color.textcolor_black, startIndex, startIndex+6)
        }
        view.findViewById<TextView>(R.id.tv_content).text = spannable

        // With isCancelable false, the button listener below is the only way this code dismisses
        // the dialog.
        isCancelable=false

        view.findViewById<Button>(R.id.btn_sub).setOnClickListener {
            dismiss()
        }


    }

    override fun getLayoutRes(): Int = R.layout.dialog_help
}
