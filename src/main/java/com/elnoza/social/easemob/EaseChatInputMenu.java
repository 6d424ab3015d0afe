/*
 * Hosts the chat input bar and the emoji panel, and routes their events to one outside listener. A
 * data-bound model holds the menu mode: 0 shows no panel, 1 the extend panel and 2 the emoji
 * panel. Input-bar callbacks either change that mode or pass through to the ChatInputMenuListener.
 * Emoji-panel clicks either edit the bar's text or, for big expressions, go to the listener. The
 * listener may be null, and every forwarding call checks for that.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.elnoza.social.databinding.EaseWidgetChatInputMenuBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat input menu: the input bar, below it either the emoji panel (menu mode 2) or the extend
 * panel (menu mode 1), or neither (0).
 */
public class EaseChatInputMenu extends LinearLayout {
    /**
     * Walked by code point rather than by char, so an emoji made of a surrogate pair stays one
     * emojicon instead of splitting into two broken halves.
     */
    private static final String EMOJI = "😀😁😂😃😄😅😆😉😊😋😎😍😘😗😙😚🙂🤗🤔😐😑😶🙄😏😣😥😮😯😪😫😴😌😛😜😝😒😓😔😕🙃😲😞😟😤😢😭😦😧😨😩😬😰😱😳😵😡😠👍👎👏🙏💪🌹💔❤🎉";
    /**
     * The layout binding reads this model's menu mode, so setting the mode is how any panel is
     * shown or hidden.
     */
    private final ChatInputModel model = new ChatInputModel();
    private final EaseChatPrimaryMenu primaryMenu;
    private final EaseEmojiconMenu emojiconMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        EaseWidgetChatInputMenuBinding binding = EaseWidgetChatInputMenuBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setModel(model);
        // Starts with no panel open.
        model.getMenuMode().set(0);
        primaryMenu = new EaseChatPrimaryMenu(context);
        binding.flMenuContainer.addView(primaryMenu);
        emojiconMenu = new EaseEmojiconMenu(context);
        binding.emojiMenu.addView(emojiconMenu);
        // Applies the binding now, so the mode set above is already on screen when the constructor
        // returns.
        binding.executePendingBindings();
        List<EaseEmojicon> emojicons = new ArrayList<>();
        // Name and identity code stay null, which makes every built-in emoji an insert-text emoji
        // in onExpressionClicked below.
        EMOJI.codePoints().forEach(c -> emojicons.add(new EaseEmojicon(new String(Character.toChars(c)), null, null)));
        emojiconMenu.initEmoji(Collections.singletonList(new EaseEmojiconGroupEntity(emojicons)));

        primaryMenu.setChatPrimaryMenuListener(new EaseChatPrimaryMenuBase.EaseChatPrimaryMenuListener() {
            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTyping(s, start, before, count);
            }

            @Override
            public void onSendBtnClicked(String content) {
                // Empty or null text never reaches the listener, so pressing send on a blank field
                // sends nothing.
                if (listener != null && !TextUtils.isEmpty(content)) listener.onSendMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // With no listener the touch is reported as not handled.
                return listener != null && listener.onPressToSpeakBtnTouch(v, event);
            }

            @Override
            public void onToggleVoiceBtnClicked() {
                // Switching to voice input closes whichever panel was open.
                model.getMenuMode().set(0);
            }

            @Override
            public void onToggleExtendClicked() {
                // Toggles the extend panel: mode 1 goes to 0, while mode 0 or 2 goes to 1, so an
                // open emoji panel is swapped for the extend panel.
                model.getMenuMode().set(model.getMenuMode().get() == 1 ? 0 : 1);
            }

            @Override
            public void onEditTextClicked() {
                // Tapping the text field closes any panel so the keyboard has the space.
                model.getMenuMode().set(0);
            }

            @Override
            public void onEmojiShown(boolean show) {
                if (listener != null) listener.onEmojiShown(show);
            }
        });
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // A non-null identity code marks a big expression, which is sent as its own
                // message; otherwise the emoji text is inserted into the bar.
                if (emojicon.getIdentityCode() != null) {
                    if (listener != null) listener.onBigExpressionClicked(emojicon);
                } else {
                    primaryMenu.onEmojiconInputEvent(emojicon.getEmojiText());
                }
            }

            @Override
            public void onDeleteImageClicked() {
                primaryMenu.onEmojiconDeleteEvent();
            }
        });
    }

    /**
     * Replaces any earlier listener; null is allowed and silences all forwarding.
     */
    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Shows the emoji panel in place of the keyboard, or hides it. */
    public void showEmoji(boolean show) {
        // The keyboard is hidden first so the emoji panel replaces it instead of stacking under
        // it; hiding the panel leaves the keyboard alone.
        if (show) primaryMenu.hideKeyboard();
        model.getMenuMode().set(show ? 2 : 0);
    }

    public interface ChatInputMenuListener {
        void onTyping(CharSequence s, int start, int before, int count);

        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onBigExpressionClicked(EaseEmojicon emojicon);

        void onEmojiShown(boolean bShow);
    }
}
