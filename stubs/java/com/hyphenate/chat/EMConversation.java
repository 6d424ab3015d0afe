// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMConversation (the messages exchanged
// with one user or group, kept in memory by EMChatManager; read marks are kept in its preferences).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        return chatType == EMMessage.ChatType.GroupChat ? EMConversationType.GroupChat
                : chatType == EMMessage.ChatType.ChatRoom ? EMConversationType.ChatRoom : EMConversationType.Chat;
    }

    public String conversationId() { return id; }

    public EMConversationType getType() { return type; }

    public boolean isGroup() { return type != EMConversationType.Chat; }

    public synchronized List<EMMessage> getAllMessages() { return new ArrayList<>(messages); }

    public synchronized int getAllMsgCount() { return messages.size(); }

    public synchronized EMMessage getLastMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) if (m.unread) n++;
        return n;
    }

    public void markAllMessagesAsRead() {
        synchronized (this) {
            for (EMMessage m : messages) m.unread = false;
        }
        EMClient.getInstance().chatManager().saveReadMark(this);
    }

    public synchronized void removeMessage(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(msgId)) {
                messages.remove(i);
                return;
            }
        }
    }

    /**
     * extField lives only in memory here, so it is lost when the process ends, unlike the real
     * SDK, which stores it with the conversation.
     */
    public String getExtField() { return extField; }

    public void setExtField(String extField) { this.extField = extField; }

    /** Adds a message in time order; false if a message with its id is already here. */
    synchronized boolean insert(EMMessage message) {
        int at = messages.size();
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage m = messages.get(i);
            if (m.getMsgId().equals(message.getMsgId())) return false;
            if (m.getMsgTime() > message.getMsgTime()) at = i;
        }
        messages.add(at, message);
        return true;
    }
}
