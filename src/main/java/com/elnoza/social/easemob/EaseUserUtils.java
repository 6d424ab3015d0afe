package com.elnoza.social.easemob;

/**
 * Looks up the cached profile of a chat user.
 */
public class EaseUserUtils {

    /** The cached user, or null when nothing is known about this user name. */
    public static EaseUser getUserInfo(String username) {
        return DemoHelper.getInstance().getContactList().get(username);
    }
}
