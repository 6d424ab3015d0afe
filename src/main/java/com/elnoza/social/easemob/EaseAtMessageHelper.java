package com.elnoza.social.easemob;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the groups holding an unread message that mentions the current user.
 */
public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper instance = new EaseAtMessageHelper();
    private final Set<String> atMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() {
        return instance;
    }

    public synchronized boolean hasAtMeMsg(String groupId) {
        return atMeGroups.contains(groupId);
    }

    public synchronized void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }
}
