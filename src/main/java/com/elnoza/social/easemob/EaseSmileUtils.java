package com.elnoza.social.easemob;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Emoji in this app are plain Unicode text (see the emoji menu), so the text shows as it is.
 */
public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
