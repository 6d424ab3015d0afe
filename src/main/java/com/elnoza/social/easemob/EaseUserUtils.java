package com.elnoza.social.easemob;

import org.greenrobot.eventbus.EventBus;

/**
 * Looks up the cached profile of a chat user.
 */
public class EaseUserUtils {

    /**
     * The cached user, or null when nothing is known about this user name yet: then the user is
     * asked from the server and, once kept, posted, so the conversation rows bind again with it.
     */
    public static EaseUser getUserInfo(String username) {
        EaseUser user = DemoHelper.getInstance().getContactList().get(username);
        if (user == null) {
            DemoHelper.getInstance().loadContact(null, username, bean -> EventBus.getDefault().post(DemoHelper.getInstance().getContactList().get(username)));
        }
        return user;
    }
}
