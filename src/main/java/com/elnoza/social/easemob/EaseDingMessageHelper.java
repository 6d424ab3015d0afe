package com.elnoza.social.easemob;

import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Read receipts of group messages that asked for them, per conversation and message id.
 */
public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();
    private final Map<String, Map<String, Set<String>>> acks = new HashMap<>();

    public static EaseDingMessageHelper get() {
        return instance;
    }

    /** Forgets the receipts of a deleted conversation. */
    public synchronized void delete(EMConversation conversation) {
        acks.remove(conversation.conversationId());
    }
}
