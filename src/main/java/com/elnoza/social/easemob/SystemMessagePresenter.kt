/*
 * Supplies chat rows for system messages; each call builds a new `SystemMessageRow` from the given
 * arguments.
 */
package com.elnoza.social.easemob

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage

class SystemMessagePresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int, adapter: BaseAdapter?): EaseChatRow {
        return SystemMessageRow(cxt, message, position, adapter)
    }
}
