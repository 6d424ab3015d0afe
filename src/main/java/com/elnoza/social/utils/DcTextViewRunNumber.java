/*
 * Animates a number in a TextView by posting runCount + 1 text updates, 40 ms apart. Each update
 * shows target × step / runCount, cut down to the set decimals and followed by whatever text
 * trailed the number before.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts up from 0 to a number in a given count of steps; text that followed the number (such as
 * a unit) stays after it.
 */
public class DcTextViewRunNumber extends AppCompatTextView {
    private static final long STEP_MS = 40;
    private BigDecimal target = BigDecimal.ZERO;
    private int decimals;
    private int runCount = 20;

    public DcTextViewRunNumber(Context context) {
        super(context);
    }

    public DcTextViewRunNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null or malformed number sets the target to 0; call this before startRun.
     */
    public void setShowNum(String num, int decimals) {
        try {
            target = new BigDecimal(num.trim());
        } catch (RuntimeException e) {
            target = BigDecimal.ZERO;
        }
        this.decimals = decimals;
    }

    public void setShowNum(double num, int decimals) {
        setShowNum(String.valueOf(num), decimals);
    }

    public void setRunCount(int runCount) {
        // At least 1, which keeps the division in startRun from dividing by zero.
        this.runCount = Math.max(1, runCount);
    }

    public void startRun() {
        String last = format(target);
        String text = getText().toString();
        // If the text starts with the formatted target and the next character is not part of a
        // number, the rest is the suffix: target 12.5, one decimal, text "12.5万" gives "万".
        // Otherwise leading digits and dots are cut: "0kg" gives "kg".
        String suffix = text.startsWith(last) && (text.length() == last.length()
                || "0123456789.".indexOf(text.charAt(last.length())) < 0) ? text.substring(last.length())
                : text.replaceFirst("^[0-9.]+", "");
        for (int step = 0; step <= runCount; step++) {
            // Divides to ten places rounding down, then trims to decimals: target 10, runCount 20,
            // no decimals, step 7 gives 3.5 and then "3"; the last step shows the target itself.
            final String shown = format(target.multiply(BigDecimal.valueOf(step)).divide(BigDecimal.valueOf(runCount), 10, RoundingMode.DOWN)) + suffix;
            // The delay grows with step, so the default 20 steps end after 800 ms.
            postDelayed(() -> setText(shown), step * STEP_MS);
        }
    }

    private String format(BigDecimal value) {
        return value.setScale(decimals, RoundingMode.DOWN).toPlainString();
    }
}
