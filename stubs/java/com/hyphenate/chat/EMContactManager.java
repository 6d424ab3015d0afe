// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMContactManager (friend requests and
// contacts), kept by the backend stand-in (im/contact/...); the calls block and throw on failure.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMContactManager {
    private final EMClient client;

    EMContactManager(EMClient client) { this.client = client; }

    public void addContact(String username, String reason) throws HyphenateException { call("im/contact/add", username); }

    public void deleteContact(String username) throws HyphenateException { call("im/contact/delete", username); }

    public void acceptInvitation(String username) throws HyphenateException { call("im/contact/accept", username); }

    private void call(String path, String target) throws HyphenateException {
        Map<String, String> p = new HashMap<>();
        p.put("uid", client.getCurrentUser());
        p.put("target", target);
        client.post(path, p);
    }
}
