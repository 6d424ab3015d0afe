/*
 * Runs the chat fragment's delete-friend request when the user confirms the dialog; no input is
 * read.
 */
package com.elnoza.social.fragment;

import com.elnoza.social.utils.DialogToastListener;

class DeleteFriendListener implements DialogToastListener {
    final EaseChatFragment fragment;

    DeleteFriendListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnclickSure() {
        fragment.deletefriendsHttp();
    }
}
