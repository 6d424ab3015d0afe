/*
 * Shows a chat row saying that the member named in the message's quitName attribute has left the
 * club, with the quoted name set in a second color.
 */
package com.elnoza.social.easemob

import android.content.Context
import android.text.SpannableString
import android.widget.BaseAdapter
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.utils.setColorSpan
import com.hyphenate.chat.EMMessage

class SystemMessageRow(context: Context, message: EMMessage?, position: Int, adapter: BaseAdapter?) :
        EaseChatRow(context, message, position, adapter) {
    private var systemMessage: TextView? = null
    override fun onInflateView() {
        inflater.inflate(R.layout.item_system_message, this)
    }

    override fun onFindViewById() {
        systemMessage = findViewById(R.id.tvMessage)
    }

    override fun onSetUpView() {
        if (message != null) {
            val quitName = message.getStringAttribute("quitName", "")
            val code = SpannableString("“$quitName”已退出俱乐部")
            code.setColorSpan(R.color.textcolor_99, 0, code.length)
            // Covers the two quote marks plus the name: for quitName "Ann" it spans 0 to 5, and an
            // empty name still colors the two marks.
            code.setColorSpan(R.color.c_5B66AA, 0, 0 + quitName.length + 2)
            systemMessage?.text = code
        }
    }

    override fun onViewUpdate(msg: EMMessage?) {

    }

}
