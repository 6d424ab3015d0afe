// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMMessage (one IM message). Messages
// travel through the backend stand-in as the JSON text toJson() writes and fromJson() reads.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.hyphenate.EMCallBack;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    /**
     * This stub has only four message types, while the real SDK also has others such as LOCATION,
     * FILE and CMD.
     */
    public enum Type { TXT, IMAGE, VIDEO, VOICE }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final Type type;
    private Direct direct;
    private EMMessageBody body;
    private ChatType chatType = ChatType.Chat;
    private String msgId = UUID.randomUUID().toString();
    private String from, to;
    private long msgTime = System.currentTimeMillis();
    private Status status = Status.CREATE;
    boolean unread;
    private EMCallBack callback;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type, Direct.SEND);
        m.from = EMClient.getInstance().getCurrentUser();
        return m;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage m = createSendMessage(Type.TXT);
        m.body = new EMTextMessageBody(content);
        m.to = to;
        return m;
    }

    /**
     * sendOriginal is ignored, and the path itself becomes the body's URL. The real SDK uses the
     * flag to choose between sending the original image and a compressed one.
     */
    public static EMMessage createImageSendMessage(String path, boolean sendOriginal, String to) {
        EMMessage m = createSendMessage(Type.IMAGE);
        m.body = new EMImageMessageBody(path);
        m.to = to;
        return m;
    }

    public static EMMessage createVoiceSendMessage(String path, int length, String to) {
        EMMessage m = createSendMessage(Type.VOICE);
        m.body = new EMVoiceMessageBody(path, length);
        m.to = to;
        return m;
    }

    public void addBody(EMMessageBody body) { this.body = body; }

    public EMMessageBody getBody() { return body; }

    public Type getType() { return type; }

    public Direct direct() { return direct; }

    public ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public String getMsgId() { return msgId; }

    public String getFrom() { return from; }

    public String getTo() { return to; }

    public void setTo(String to) { this.to = to; }

    public long getMsgTime() { return msgTime; }

    public Status status() { return status; }

    public void setStatus(Status status) { this.status = status; }

    public boolean isUnread() { return unread; }

    /** A message read back from the relay that the logged-in user sent. */
    void markSent() { direct = Direct.SEND; }

    public void setMessageStatusCallback(EMCallBack callback) { this.callback = callback; }

    EMCallBack getCallback() { return callback; }

    /**
     * This stub takes only String, int and boolean attribute values, while the real class also
     * takes long and JSON values.
     */
    public void setAttribute(String key, String value) { attributes.put(key, value); }

    public void setAttribute(String key, int value) { attributes.put(key, value); }

    public void setAttribute(String key, boolean value) { attributes.put(key, value); }

    public String getStringAttribute(String key, String defaultValue) {
        Object v = attributes.get(key);
        return v == null ? defaultValue : v.toString();
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object v = attributes.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? defaultValue : Integer.parseInt(v.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object v = attributes.get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v.toString());
    }

    /** The conversation this message belongs to, seen from the logged-in user. */
    String conversationId() { return chatType != ChatType.Chat || direct == Direct.SEND ? to : from; }

    String toJson() {
        JsonObject o = new JsonObject();
        o.addProperty("msg_id", msgId);
        o.addProperty("from", from);
        o.addProperty("to", to);
        o.addProperty("chat_type", chatType.name());
        o.addProperty("time", msgTime);
        o.addProperty("type", type.name());
        if (body instanceof EMTextMessageBody) o.addProperty("text", ((EMTextMessageBody) body).getMessage());
        if (body instanceof EMFileMessageBody) o.addProperty("url", ((EMFileMessageBody) body).getRemoteUrl());
        if (body instanceof EMVoiceMessageBody) o.addProperty("length", ((EMVoiceMessageBody) body).getLength());
        if (body instanceof EMVideoMessageBody) {
            o.addProperty("thumb", ((EMVideoMessageBody) body).getThumbnailUrl());
            o.addProperty("length", ((EMVideoMessageBody) body).getDuration());
        }
        JsonObject attrs = new JsonObject();
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            attrs.add(e.getKey(), v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        o.add("attrs", attrs);
        return o.toString();
    }

    /** A message received from someone else, read from its JSON text; null if it can't be read. */
    static EMMessage fromJson(JsonElement e) {
        try {
            JsonObject o = e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()).getAsJsonObject() : e.getAsJsonObject();
            if (!o.has("type") && o.has("body")) return fromJson(o.get("body"));
            EMMessage m = new EMMessage(Type.valueOf(o.get("type").getAsString()), Direct.RECEIVE);
            m.msgId = o.get("msg_id").getAsString();
            m.from = str(o, "from");
            m.to = str(o, "to");
            m.chatType = ChatType.valueOf(o.get("chat_type").getAsString());
            m.msgTime = o.get("time").getAsLong();
            m.status = Status.SUCCESS;
            int length = o.has("length") ? o.get("length").getAsInt() : 0;
            switch (m.type) {
                case TXT: m.body = new EMTextMessageBody(str(o, "text")); break;
                case IMAGE: m.body = new EMImageMessageBody(str(o, "url")); break;
                case VOICE: m.body = new EMVoiceMessageBody(str(o, "url"), length); break;
                default: m.body = new EMVideoMessageBody(str(o, "url"), str(o, "thumb"), length, 0);
            }
            if (o.has("attrs")) {
                for (Map.Entry<String, JsonElement> a : o.getAsJsonObject("attrs").entrySet()) {
                    JsonPrimitive p = a.getValue().getAsJsonPrimitive();
                    m.attributes.put(a.getKey(), p.isNumber() ? (Object) p.getAsNumber() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString());
                }
            }
            return m;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
