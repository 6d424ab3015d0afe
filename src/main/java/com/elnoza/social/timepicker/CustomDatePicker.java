/*
 * Shows year, month and day wheels, plus hour and minute when precise time is on, in a dialog
 * pinned to the bottom of the screen, and reports the picked time or the unlimited choice to a
 * Callback. show clamps the starting time into [begin, end] and builds the dialog on its first
 * call. Every wheel change then goes through onChanged, which rebuilds the selected Calendar,
 * clamps it again and calls refresh to reset each wheel's bounds. selected is the state that the
 * wheels, onChanged and the submit button share.
 */
package com.elnoza.social.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elnoza.social.R;

import java.util.Calendar;

/**
 * Date (and optionally hour/minute) wheels in a bottom dialog, limited to [begin, end]. With
 * setShowNolimit(true) a "不限" button reports onUnlimited instead of a time. A range whose end
 * is not after its begin cannot be shown.
 */
public class CustomDatePicker {

    /**
     * Receives the outcome; the cancel button, back or an outside touch dismiss without calling
     * either method.
     */
    public interface Callback {
        void onTimeSelected(long timestamp);

        void onUnlimited();
    }

    private final Context context;
    private final Callback callback;
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * The time the wheels show and the submit button reports; show and onChanged keep it between
     * begin and end.
     */
    private final Calendar selected = Calendar.getInstance();
    private final boolean valid;
    private boolean cancelable = true;
    private boolean showNolimit;
    private boolean preciseTime;
    private boolean scrollLoop = true;
    private Dialog dialog;
    private NumberPicker year, month, day, hour, minute;

    /** begin and end as "yyyy-MM-dd HH:mm" texts. */
    public CustomDatePicker(Context context, Callback callback, String beginDateStr, String endDateStr) {
        // A text that fails to parse becomes 0, so two bad texts give equal timestamps and a
        // picker that never shows.
        this(context, callback, DateFormatUtils.str2Long(beginDateStr, true), DateFormatUtils.str2Long(endDateStr, true));
    }

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this.context = context;
        this.callback = callback;
        begin.setTimeInMillis(beginTimestamp);
        end.setTimeInMillis(endTimestamp);
        // Checked only here; show returns at once when it is false.
        valid = context != null && callback != null && beginTimestamp < endTimestamp;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setShowNolimit(boolean show) {
        this.showNolimit = show;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.preciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean canLoop) {
        this.scrollLoop = canLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        // The wheels have no opening animation to turn on or off.
    }

    /** Opens on dateStr ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"), kept within the range. */
    public void show(String dateStr) {
        if (!valid) return;
        // More than ten characters means a time follows the "yyyy-MM-dd" date, so the precise
        // pattern is used; a null or unparsable text yields 0, which the clamp below raises to
        // begin whenever begin is after the epoch.
        long t = dateStr != null && dateStr.length() > 10 ? DateFormatUtils.str2Long(dateStr, true)
                : DateFormatUtils.str2Long(dateStr, false);
        selected.setTimeInMillis(Math.max(begin.getTimeInMillis(), Math.min(t, end.getTimeInMillis())));
        // The dialog is built only on the first show, so setters called after that no longer
        // change its buttons, wheels or cancel behaviour; refresh must follow the build because
        // the wheels exist only from then.
        buildDialog();
        refresh();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private NumberPicker wheel(LinearLayout row, int id) {
        NumberPicker p = new NumberPicker(context);
        p.setId(id);
        // Blocks focus on the wheel's inner text field, so values change by scrolling rather than
        // typing.
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // A value change on any wheel goes through onChanged.
        p.setOnValueChangedListener((picker, o, n) -> onChanged());
        // Zero width with weight 1 splits the row equally among visible wheels; a GONE wheel gives
        // its share to the rest.
        row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private TextView button(LinearLayout bar, int id, String text, View.OnClickListener l) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setPadding(30, 24, 30, 24);
        tv.setOnClickListener(l);
        bar.addView(tv);
        return tv;
    }

    private void buildDialog() {
        if (dialog != null) return;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        button(bar, R.id.picker_cancel, "取消", v -> dialog.dismiss());
        View gap = new View(context);
        // A weighted spacer that pushes the buttons added after it to the right end of the bar.
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        if (showNolimit) {
            button(bar, R.id.picker_nolimit, "不限", v -> {
                callback.onUnlimited();
                dialog.dismiss();
            });
        }
        button(bar, R.id.picker_submit, "确定", v -> {
            callback.onTimeSelected(selected.getTimeInMillis());
            dialog.dismiss();
        });
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        year = wheel(row, R.id.picker_wheel_year);
        month = wheel(row, R.id.picker_wheel_month);
        day = wheel(row, R.id.picker_wheel_day);
        hour = wheel(row, R.id.picker_wheel_hour);
        minute = wheel(row, R.id.picker_wheel_minute);
        // Hidden wheels still hold values, but onChanged then takes hour and minute from selected
        // instead.
        hour.setVisibility(preciseTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(preciseTime ? View.VISIBLE : View.GONE);
        root.addView(row);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Reads the wheels into the selection, keeps it in range and redraws each wheel's bounds. */
    private void onChanged() {
        // The month wheel shows 1 to 12, while Calendar counts months from 0.
        int y = year.getValue(), mo = month.getValue() - 1;
        Calendar c = Calendar.getInstance();
        // Clearing zeroes seconds and milliseconds, so the result carries only the wheel fields.
        c.clear();
        c.set(y, mo, 1);
        // Caps the day to the new month's length: moving from January 31 to February 2021 gives
        // min(31, 28) = 28 instead of rolling into March.
        int d = Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(y, mo, d, preciseTime ? hour.getValue() : selected.get(Calendar.HOUR_OF_DAY),
                preciseTime ? minute.getValue() : selected.get(Calendar.MINUTE));
        // A wheel can still offer a value outside the range: with begin on March 15, moving from
        // April 10 back to March gives March 10, which this clamp raises to begin.
        long t = Math.max(begin.getTimeInMillis(), Math.min(c.getTimeInMillis(), end.getTimeInMillis()));
        selected.setTimeInMillis(t);
        refresh();
    }

    private static boolean same(Calendar a, Calendar b, int... fields) {
        // True only when every listed field matches.
        for (int f : fields) if (a.get(f) != b.get(f)) return false;
        return true;
    }

    private void set(NumberPicker p, int min, int max, int value) {
        p.setMinValue(min);
        p.setMaxValue(max);
        // The bounds are set before the value, so the value lands inside the new range.
        p.setWrapSelectorWheel(scrollLoop);
        p.setValue(value);
    }

    /**
     * A wheel is narrowed only while all larger fields equal those of begin or end. With begin
     * 2020-03-15 and end 2021-06-10, a selection of 2020-05-02 gets months 3 to 12 and days 1 to
     * 31, while 2020-03-20 gets days 15 to 31.
     */
    private void refresh() {
        Calendar s = selected;
        set(year, begin.get(Calendar.YEAR), end.get(Calendar.YEAR), s.get(Calendar.YEAR));
        boolean bY = same(s, begin, Calendar.YEAR), eY = same(s, end, Calendar.YEAR);
        set(month, bY ? begin.get(Calendar.MONTH) + 1 : 1, eY ? end.get(Calendar.MONTH) + 1 : 12, s.get(Calendar.MONTH) + 1);
        boolean bM = bY && same(s, begin, Calendar.MONTH), eM = eY && same(s, end, Calendar.MONTH);
        set(day, bM ? begin.get(Calendar.DAY_OF_MONTH) : 1,
                eM ? end.get(Calendar.DAY_OF_MONTH) : s.getActualMaximum(Calendar.DAY_OF_MONTH), s.get(Calendar.DAY_OF_MONTH));
        boolean bD = bM && same(s, begin, Calendar.DAY_OF_MONTH), eD = eM && same(s, end, Calendar.DAY_OF_MONTH);
        set(hour, bD ? begin.get(Calendar.HOUR_OF_DAY) : 0, eD ? end.get(Calendar.HOUR_OF_DAY) : 23, s.get(Calendar.HOUR_OF_DAY));
        boolean bH = bD && same(s, begin, Calendar.HOUR_OF_DAY), eH = eD && same(s, end, Calendar.HOUR_OF_DAY);
        set(minute, bH ? begin.get(Calendar.MINUTE) : 0, eH ? end.get(Calendar.MINUTE) : 59, s.get(Calendar.MINUTE));
    }
}
