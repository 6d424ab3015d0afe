// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMGroupManager (chat groups). Members are
// kept by the backend stand-in (im/group/...); the calls block and throw HyphenateException on failure.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval, EMGroupStylePublicOpenJoin
    }

    private final EMClient client;

    EMGroupManager(EMClient client) { this.client = client; }

    /**
     * Only the owner, name, description and members reach the backend. The reason and the option
     * settings (maxUsers, style, inviteNeedConfirm) are ignored here, unlike the real SDK, which
     * applies them to the new group.
     */
    public EMGroup createGroup(String groupName, String desc, String[] members, String reason, EMGroupOptions option) throws HyphenateException {
        Map<String, String> p = new HashMap<>();
        p.put("owner", client.getCurrentUser());
        p.put("name", groupName);
        p.put("desc", desc);
        p.put("members", String.join(",", members));
        return new EMGroup(client.post("im/group/create", p).getAsString());
    }

    public void joinGroup(String groupId) throws HyphenateException { self("im/group/join", groupId); }

    public void leaveGroup(String groupId) throws HyphenateException { self("im/group/leave", groupId); }

    public void destroyGroup(String groupId) throws HyphenateException { self("im/group/destroy", groupId); }

    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        members("im/group/add", groupId, newMembers);
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        client.async(() -> members("im/group/remove", groupId, new String[]{username}), callback);
    }

    /** Accepts a user's request to join a group: the user is added to it. */
    public void acceptApplication(String username, String groupId) throws HyphenateException {
        members("im/group/add", groupId, new String[]{username});
    }

    private void self(String path, String groupId) throws HyphenateException {
        Map<String, String> p = new HashMap<>();
        p.put("group_id", groupId);
        p.put("uid", client.getCurrentUser());
        client.post(path, p);
    }

    private void members(String path, String groupId, String[] members) throws HyphenateException {
        Map<String, String> p = new HashMap<>();
        p.put("group_id", groupId);
        p.put("members", String.join(",", members));
        client.post(path, p);
    }
}
