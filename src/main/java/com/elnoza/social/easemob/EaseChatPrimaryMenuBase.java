/*
 * Base for the chat input bar. A subclass supplies the text editing: emoji insertion and deletion,
 * inserted text and keyboard showing. This class holds the listener that the bar reports to and
 * hides the soft keyboard. The EaseChatPrimaryMenuListener callbacks carry typing, send, voice,
 * extend, text-field and emoji-toggle events up to the owning input menu.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

/**
 * The input bar of the chat input menu: text field, voice, emoji and send buttons.
 */
public abstract class EaseChatPrimaryMenuBase extends RelativeLayout {
    /**
     * Set by the owner after construction; subclasses read it directly when raising events.
     */
    protected EaseChatPrimaryMenuListener listener;

    public EaseChatPrimaryMenuBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a window token the view is not attached, so there is nothing to hide and the
        // call does nothing.
        if (imm != null && getWindowToken() != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public abstract void showKeyBoard();

    /** An emoji was picked: it goes into the text field. */
    public abstract void onEmojiconInputEvent(CharSequence emojiContent);

    /** The emoji menu's delete key was pressed. */
    public abstract void onEmojiconDeleteEvent();

    /**
     * Called when the panel below the bar closes, so the subclass can restore its own state.
     */
    public abstract void onExtendMenuContainerHide();

    /**
     * Inserts the given text into the field.
     */
    public abstract void onTextInsert(CharSequence text);

    public interface EaseChatPrimaryMenuListener {
        void onTyping(CharSequence s, int start, int before, int count);

        void onSendBtnClicked(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onToggleVoiceBtnClicked();

        void onToggleExtendClicked();

        void onEditTextClicked();

        void onEmojiShown(boolean show);
    }
}
