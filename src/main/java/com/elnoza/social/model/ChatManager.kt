/*
 * Top-level helpers that send chat messages through the Hyphenate EMClient SDK and report sent
 * messages to the app's server. Special events such as leaving a group, starting a new chat or
 * sending a super-like gift travel as text messages. Their body is a marker string and their
 * attributes carry the details. saveMessage turns a message into the field map that
 * RequestUtils.messageSave sends.
 */
package com.elnoza.social.model

import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.utils.AppConfig
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun sendLeaveGroupMessage(groupId: String) {
    //send a tip message on leave group
    EMMessage.createSendMessage(EMMessage.Type.TXT).apply {
        chatType = EMMessage.ChatType.GroupChat
        to = groupId
        addBody(EMTextMessageBody("club-group-quit"))
        setAttribute("quitName", UserManager.getUser().nick_name)
        setAttribute("quitID", UserManager.getUser().id)
        EMClient.getInstance().chatManager().sendMessage(this)
    }
    // leaveGroup runs on a GlobalScope coroutine, off the calling thread and not tied to any
    // lifecycle.
    GlobalScope.launch {
        EMClient.getInstance().groupManager().leaveGroup(groupId)
    }
}

fun sendNewChat(userName: String) {
    EMMessage.createTxtSendMessage("chat-single-new-chat", userName).apply {
        EMClient.getInstance().chatManager().sendMessage(this)
    }
}

fun sendSuperLikeMessage(userName: String, giftId: String) {
    // Two messages go out: readable text for the recipient, then a "giftText" marker carrying the
    // gift details as attributes.
    EMMessage.createTxtSendMessage("请收下我的“超级喜欢”礼物，我可以互相了解一下么。", userName).apply {
        EMClient.getInstance().chatManager().sendMessage(this)
    }
    EMMessage.createTxtSendMessage("giftText", userName).apply {
        this.setAttribute("toUser", userName)
        this.setAttribute("fromUser", AppConfig.getInstance().uid)
        this.setAttribute("giftid", giftId)
        this.setAttribute("orderid", "android")
        // Each call sends exactly one gift.
        this.setAttribute("count", 1)
        EMClient.getInstance().chatManager().sendMessage(this)
    }
}

fun saveMessage(activity: RxFragmentActivity, message: EMMessage) {
    val body = message.body
    val map = HashMap<String, Any>()
    // type 1 with room_id is used for group chats; every other chat type is sent as type 0 with
    // receive_uid.
    if (message.chatType == EMMessage.ChatType.GroupChat) {
        map["type"] = 1
        map["room_id"] = message.to
    } else {
        map["type"] = 0
        map["receive_uid"] = message.to
    }
    map["msg_id"] = message.msgId
    // content_type codes are 0 text, 1 image, 2 voice and 3 video; text sends its message, and
    // media sends its remote URL.
    if (body is EMTextMessageBody) {
        map["content_type"] = 0
        map["content"] = body.message
    } else if (body is EMImageMessageBody) {
        map["content_type"] = 1
        map["content"] = body.remoteUrl
    } else if (body is EMVoiceMessageBody) {
        map["content_type"] = 2
        map["content"] = body.remoteUrl
    } else if (body is EMVideoMessageBody) {
        map["content_type"] = 3
        map["content"] = body.remoteUrl
    }
    // Other body types are still saved, but without content_type or content.
    RequestUtils.messageSave(activity, map)
}
