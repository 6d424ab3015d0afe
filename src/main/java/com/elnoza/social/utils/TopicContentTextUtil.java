/*
 * Turns post text into a SpannableString in which each #topic# match gets a clickable span. The
 * span draws the match in one fixed colour without underline and hands the topic name to the
 * callback. When at least one topic is found, the given TextView is switched to link movement so
 * that the spans receive taps.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Post text where each "#topic#" is coloured and clickable. */
public class TopicContentTextUtil {
    /**
     * A topic starts with a character that is neither '#' nor whitespace and runs to the next '#'.
     * For "#cats# and ##" the topic is "cats", while "##" and "# x#" give nothing.
     */
    private static final Pattern TOPIC = Pattern.compile("#([^#\\s][^#]*)#");
    private static final int TOPIC_COLOR = Color.parseColor("#ED5275");

    public interface OnClickTopic {
        /** topic: the name between the two '#'. */
        void Click(String topic);
    }

    public static SpannableString getWeiBoContent(String content, Context context, TextView textView, OnClickTopic onClickTopic) {
        // Null content gives an empty result with no spans.
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        Matcher m = TOPIC.matcher(spannable);
        boolean any = false;
        while (m.find()) {
            final String topic = m.group(1);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (onClickTopic != null) onClickTopic.Click(topic);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(TOPIC_COLOR);
                    ds.setUnderlineText(false);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            any = true;
        }
        // A TextView passes taps to a ClickableSpan only with LinkMovementMethod set. The
        // transparent highlight hides the tap background.
        if (any && textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        return spannable;
    }
}
