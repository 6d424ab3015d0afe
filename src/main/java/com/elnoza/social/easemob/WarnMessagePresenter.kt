/*
 * Supplies WarnMessageRow views to the chat list, passing the context, message, position and
 * adapter straight through.
 */
package com.elnoza.social.easemob

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage

class WarnMessagePresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRow {
        return WarnMessageRow(cxt, message, position, adapter)
    }
}
