/*
 * Runnable that shows or hides the "more" toggle under a post's text from its line count, then
 * wires the toggle to switch the text between three lines and its full length.
 */
package com.elnoza.social.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.utils.throttleClick

class MoreToggleRunnable constructor(
    val viewDataBinding: ViewDataBinding
) :
    Runnable {
    /**
     * lineCount is zero until the TextView has a layout, so this must run after layout, or the
     * toggle stays hidden.
     */
    override fun run() {
        // Only offer "show all" when the content exceeds three lines
        if((viewDataBinding as ItemPostBinding).tvContent.lineCount>3){
            viewDataBinding.tvMore.visibility = View.VISIBLE
        }else{
            viewDataBinding.tvMore.visibility = View.GONE
        }
        // The toggle's selected state records whether the text is expanded, and each click flips
        // it before the text and maxLines are set to match.
        viewDataBinding.tvMore.throttleClick{
            it.isSelected = !it.isSelected
            if(viewDataBinding.tvMore.isSelected){
                viewDataBinding.tvMore.text = "收起"
                viewDataBinding.tvContent.maxLines = viewDataBinding.tvContent.lineCount
            }else{
                viewDataBinding.tvMore.text = "查看全部"

                viewDataBinding.tvContent.maxLines = 3
            }
        }
    }
}
