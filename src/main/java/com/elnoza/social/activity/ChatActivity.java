package com.elnoza.social.activity;

import com.elnoza.social.R;
import com.elnoza.social.fragment.EaseChatFragment;

/**
 * Hosts the chat with a user or a group. Extras: "userId", "chatType" (0 single, 1 group,
 * 2 chat room), "from", "word" (see EaseChatFragment).
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected String getPageName() {
        return "聊天";
    }

    @Override
    protected void main() {
        EaseChatFragment fragment = new EaseChatFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.flChatContainer, fragment).commitNow();
    }
}
