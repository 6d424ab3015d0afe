/*
 * Pairs one kind of chat row with its click handling. createChatRow builds the row through the
 * subclass and tags it with this presenter. It then wires bubble clicks back to onBubbleClick,
 * which does nothing unless a subclass overrides it.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Creates the row for one kind of message and handles clicks on it.
 */
public abstract class EaseChatRowPresenter {

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        EaseChatRow row = onCreateChatRow(cxt, message, position, adapter);
        // The tag lets code holding only the row find the presenter that made it.
        row.setTag(this);
        // The message is read from the row at click time, so a row later rebound by setUpView
        // reports its newer message.
        row.setOnClickListener(v -> onBubbleClick(((EaseChatRow) v).message));
        return row;
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    public void onBubbleClick(EMMessage message) {
    }
}
