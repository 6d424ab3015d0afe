/*
 * Passes the text typed into a dialog straight to the chat fragment's add-friend request, without
 * changing it.
 */
package com.elnoza.social.fragment;

import com.elnoza.social.utils.DialogInputListener;

class AddFriendInputListener implements DialogInputListener {
    final EaseChatFragment fragment;

    AddFriendInputListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void input(String text) {
        fragment.addfriendsHttp(text);
    }
}
