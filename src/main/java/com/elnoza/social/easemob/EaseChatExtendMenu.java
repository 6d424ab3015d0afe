package com.elnoza.social.easemob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The extend panel of the chat input menu (opened by the "more" button); it holds no items here.
 */
public class EaseChatExtendMenu extends LinearLayout {

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
