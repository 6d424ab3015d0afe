/*
 * Routes chat input-menu events to the chat fragment: typing pings its typing handler, text and
 * voice messages are sent through it, big expressions go out by name and code, and emoji panel
 * toggles are deferred. For chat type 0, each text or voice message first goes through a server
 * request, and the local send happens only on its success, where a numeric reply also updates the
 * fragment's gold count. Other chat types send at once.
 */
package com.elnoza.social.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.elnoza.social.easemob.EaseChatInputMenu;
import com.elnoza.social.easemob.EaseEmojicon;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

class ChatInputListener implements EaseChatInputMenu.ChatInputMenuListener {
    final EaseChatFragment fragment;

    ChatInputListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTyping(CharSequence s, int start, int before, int count) {
        // Each text change sends empty message 0 to the fragment's typing handler, so the handler
        // gets one message per onTyping call.
        fragment.typingHandler.sendEmptyMessage(0);
    }

    @Override
    public void onSendMessage(final String content) {
        // For chat type 0 the text is sent only from the success callback of the server request,
        // so if the request fails the text never reaches the chat.
        if (fragment.chatType == 0) {
            RequestUtils.my_send_msg((RxFragmentActivity) fragment.getActivity(), fragment.toChatUsername, content, fragment.chatType, fragment.chatSoure, new MyObserver<String>(fragment.getActivity()) {
                @Override
                public void onFalied(Throwable e, String msgText) {

                }

                @Override
                public void onSuccess(String msgText) {
                    // Only a numeric reply updates gold, e.g. "120" sets it to 120; any other
                    // reply keeps the old gold and the message is still sent.
                    if (CommonUtil.isNumeric(msgText))
                        fragment.gold = Integer.valueOf(msgText);
                    // send message
                    fragment.sendTextMessage(content);
                }
            });
        } else {
            // send message
            fragment.sendTextMessage(content);
        }


    }

    @Override
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
        return fragment.voiceRecorderView.onPressToSpeakBtnTouch(v, event, (voiceFilePath, voiceTimeLength) -> {
            if (fragment.chatType == 0) {
                // Voice messages pass through the same type-0 gate as text, with the recorded file
                // path sent as the request content.
                RequestUtils.my_send_msg((RxFragmentActivity) fragment.getActivity(), fragment.toChatUsername, voiceFilePath, fragment.chatType, fragment.chatSoure, new MyObserver<String>(fragment.getActivity()) {
                    @Override
                    public void onFalied(Throwable e, String msgText) {

                    }

                    @Override
                    public void onSuccess(String msgText) {
                        if (CommonUtil.isNumeric(msgText))
                            fragment.gold = Integer.valueOf(msgText);
                        fragment.sendVoiceMessage(voiceFilePath, voiceTimeLength);

                    }
                });
            } else {
                fragment.sendVoiceMessage(voiceFilePath, voiceTimeLength);
            }
        });
    }

    @Override
    public void onBigExpressionClicked(EaseEmojicon emojicon) {
        fragment.sendBigExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
    }

    @Override
    public void onEmojiShown(boolean bShow) {
        // The emoji toggle is posted to the main looper and applied 50 ms later instead of right
        // away.
        new Handler(Looper.getMainLooper()).postDelayed(()
                -> fragment.inputMenu.showEmoji(bShow), 50);
    }

}
