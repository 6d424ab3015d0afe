// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMChatManager (messages and
// conversations). sendMessage relays through the backend stand-in's im/send; im/sync is polled
// every 2 s while logged in (and once more, waited for, when the conversations are asked for),
// filling the logged-in user's in-memory conversations and telling the message listeners on the
// main thread. Read and delete marks per conversation are kept in the client's preferences.
package com.hyphenate.chat;

import android.util.Log;

import com.google.gson.JsonElement;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class EMChatManager {
    private final EMClient client;
    /** Conversations per logged-in user, by conversation id. */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /**
     * This is kept in memory only, so the first sync of each process asks for a user's messages
     * after time 0 and reloads them all. The real SDK keeps messages in a local database instead.
     */
    private final Map<String, Long> syncedUpTo = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "em-sync");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> polling;

    EMChatManager(EMClient client) { this.client = client; }

    public void addMessageListener(EMMessageListener listener) { listeners.add(listener); }

    public void removeMessageListener(EMMessageListener listener) { listeners.remove(listener); }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getCallback();
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getTo() == null || message.getFrom() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) EMClient.runOnMain(() -> callback.onError(500, "no sender or receiver"));
            return;
        }
        String user = client.getCurrentUser();
        synchronized (this) {
            conversation(user, message.conversationId(), EMConversation.typeOf(message.getChatType())).insert(message);
        }
        Map<String, String> p = new HashMap<>();
        p.put("from", message.getFrom());
        p.put("to", message.getTo());
        boolean group = message.getChatType() != EMMessage.ChatType.Chat;
        p.put("chat_type", group ? "groupchat" : "chat");
        if (group) p.put("group_id", message.getTo());
        p.put("msg_id", message.getMsgId());
        p.put("time", String.valueOf(message.getMsgTime()));
        p.put("body", message.toJson());
        client.async(() -> {
            try {
                client.post("im/send", p);
                message.setStatus(EMMessage.Status.SUCCESS);
            } catch (HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
                throw e;
            }
        }, callback);
    }

    /**
     * This blocks the caller for up to 5 s on a network sync before answering, unlike the real
     * SDK, which reads its local store.
     */
    public Map<String, EMConversation> getAllConversations() {
        syncNow();
        synchronized (this) {
            return new LinkedHashMap<>(mine());
        }
    }

    public EMConversation getConversation(String id) {
        syncNow();
        synchronized (this) {
            return mine().get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = getConversation(id);
        if (c != null || !createIfNotExists) return c;
        synchronized (this) {
            return conversation(client.getCurrentUser(), id, type);
        }
    }

    /**
     * deleteMessages is ignored. The conversation always leaves memory, and its delete mark hides
     * every message up to its last one from later syncs, whereas in the real SDK the flag decides
     * whether the stored messages are deleted.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation c;
        synchronized (this) {
            c = mine().remove(id);
        }
        if (c == null) return false;
        EMMessage last = c.getLastMessage();
        client.prefs().edit().putLong(mark("deleted", id), last == null ? 0 : last.getMsgTime()).apply();
        return true;
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : getAllConversations().values()) n += c.getUnreadMsgCount();
        return n;
    }

    void saveReadMark(EMConversation c) {
        EMMessage last = c.getLastMessage();
        if (last != null) client.prefs().edit().putLong(mark("read", c.conversationId()), last.getMsgTime()).apply();
    }

    private String mark(String kind, String conversationId) {
        return kind + ":" + client.getCurrentUser() + ":" + conversationId;
    }

    private Map<String, EMConversation> mine() {
        String user = client.getCurrentUser();
        Map<String, EMConversation> m = conversations.get(user);
        if (m == null) conversations.put(user, m = new LinkedHashMap<>());
        return m;
    }

    private EMConversation conversation(String user, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> m = conversations.get(user);
        if (m == null) conversations.put(user, m = new LinkedHashMap<>());
        EMConversation c = m.get(id);
        if (c == null) m.put(id, c = new EMConversation(id, type));
        return c;
    }

    synchronized void startPolling() {
        if (polling == null) polling = poller.scheduleWithFixedDelay(this::sync, 2, 2, TimeUnit.SECONDS);
    }

    synchronized void stopPolling() {
        if (polling != null) polling.cancel(false);
        polling = null;
    }

    /** One sync, waited for (a few seconds at most) off the calling thread. */
    private void syncNow() {
        if (!client.isLoggedInBefore()) return;
        try {
            client.executor.submit(this::sync).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.w("EMChatManager", "sync: " + e);
        }
    }

    /** Fetches the messages sent to the logged-in user since the last sync. */
    private void sync() {
        String user = client.getCurrentUser();
        if (user == null) return;
        List<EMMessage> received = new ArrayList<>();
        synchronized (syncedUpTo) {
            long after = syncedUpTo.containsKey(user) ? syncedUpTo.get(user) : 0;
            Map<String, String> p = new HashMap<>();
            p.put("uid", user);
            p.put("after", String.valueOf(after));
            JsonElement data;
            try {
                data = client.post("im/sync", p);
            } catch (HyphenateException e) {
                Log.w("EMChatManager", "im/sync: " + e.getDescription());
                return;
            }
            if (data == null || !data.isJsonArray()) return;
            long upTo = after;
            for (JsonElement e : data.getAsJsonArray()) {
                EMMessage m = EMMessage.fromJson(e);
                if (m == null) continue;
                upTo = Math.max(upTo, m.getMsgTime());
                if (user.equals(m.getFrom())) m.markSent();
                String id = m.conversationId();
                if (id == null || m.getMsgTime() <= client.prefs().getLong(mark("deleted", id), -1)) continue;
                m.unread = m.direct() == EMMessage.Direct.RECEIVE && m.getMsgTime() > client.prefs().getLong(mark("read", id), -1);
                boolean added;
                synchronized (this) {
                    added = conversation(user, id, EMConversation.typeOf(m.getChatType())).insert(m);
                }
                if (added && m.direct() == EMMessage.Direct.RECEIVE) received.add(m);
            }
            syncedUpTo.put(user, upTo);
        }
        if (!received.isEmpty()) {
            EMClient.runOnMain(() -> {
                for (EMMessageListener l : listeners) l.onMessageReceived(received);
            });
        }
    }
}
