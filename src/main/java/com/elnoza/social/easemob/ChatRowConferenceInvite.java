/*
 * Shows a conference-invitation message as a chat row. It overrides EaseChatRow's hooks to inflate
 * the system-message layout into itself, find its single TextView, and fill it with the message
 * body's text. Later message updates are ignored.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnoza.social.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * Shows an invitation to a conference call; tapping it joins (see its presenter).
 */
public class ChatRowConferenceInvite extends EaseChatRow {
    private TextView tvMessage;

    public ChatRowConferenceInvite(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.item_system_message, this);
    }

    @Override
    protected void onFindViewById() {
        tvMessage = findViewById(R.id.tvMessage);
    }

    @Override
    protected void onSetUpView() {
        // The cast requires a text body; any other body type would throw ClassCastException here.
        tvMessage.setText(((EMTextMessageBody) message.getBody()).getMessage());
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
    }
}
