// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMGroup (a chat group).
package com.hyphenate.chat;

public class EMGroup {
    private final String groupId;

    EMGroup(String groupId) { this.groupId = groupId; }

    public String getGroupId() { return groupId; }
}
