/*
 * Shows a fixed notice row about message costs whose text depends only on the current user's sex
 * field, not on the message.
 */
package com.elnoza.social.easemob

import android.content.Context
import android.widget.BaseAdapter
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.model.UserManager
import com.hyphenate.chat.EMMessage

class WarnMessageRow(context: Context, message: EMMessage?, position: Int, adapter: BaseAdapter?) :
        EaseChatRow(context, message, position, adapter) {

    private var mWarnMessage: TextView? = null
    override fun onInflateView() {
        inflater.inflate(R.layout.item_warn_message, this)
    }

    override fun onFindViewById() {
        mWarnMessage = findViewById(R.id.tvWarnMessage)
    }

    override fun onSetUpView() {
        // A value of 1 selects the note that each message costs coins; any other value selects the
        // note that received messages earn points.
        if (UserManager.getUser().sex == 1) {
            mWarnMessage?.text = "防止虚假用户骚扰行为，每次消息将消耗相应金币，互为好友后将不再消耗金币。"
        } else {
            mWarnMessage?.text = "对方发送每条消息均可获得积分收益，互为好友后将不再获得收益。"
        }
    }

    override fun onViewUpdate(msg: EMMessage?) {

    }

}
