/*
 * Base for the emoji panel. It keeps the listener that reports emoji picks and delete presses. Its
 * initEmoji and notifyEmojiChanged do nothing here, so a subclass must override them to show any
 * emoji.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The emoji panel of the chat input menu.
 */
public abstract class EaseEmojiconMenuBase extends LinearLayout {
    protected EaseEmojiconMenuListener listener;

    public EaseEmojiconMenuBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the emoji groups to show; this base ignores them.
     */
    public void initEmoji(List<? extends EaseEmojiconGroupEntity> groupEntities) {
    }

    /**
     * Asks the panel to redraw its emoji; this base does nothing.
     */
    public void notifyEmojiChanged() {
    }

    public interface EaseEmojiconMenuListener {
        void onExpressionClicked(EaseEmojicon emojicon);

        void onDeleteImageClicked();
    }
}
