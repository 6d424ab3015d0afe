/*
 * Presents conference-invite chat messages: it builds a ChatRowConferenceInvite row and, when the
 * bubble is tapped, joins the conference named in the message.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * ChatRow structure of ConferenceInvite
 *
 */
public class ChatRowConferenceInvitePresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowConferenceInvite(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        //join conference
        String confId = message.getStringAttribute("conferenceId", "");
        String password = message.getStringAttribute("password", "");
        String userName = message.getStringAttribute("msg_extension","");
        DemoHelper.getInstance().goConference(confId,password,userName);
    }


}
