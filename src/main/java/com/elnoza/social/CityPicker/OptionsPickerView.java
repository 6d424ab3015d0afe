/*
 * Builds a dialog in code, pinned to the bottom of the screen, with a cancel, title and confirm
 * bar above three NumberPicker wheels that all start hidden. setPicker or setNPicker loads lists
 * into the wheels through fill. In linked mode, turning the first wheel, or calling
 * setSelectOptions, refills the second wheel from the chosen row's sub-list. Every wheel change
 * reports the current rows to the change listener. Confirm reports them to the select listener and
 * closes the dialog, and hidden wheels always report 0.
 */
package com.elnoza.social.CityPicker;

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
import com.elnoza.social.bean.IPickerViewData;

import java.util.List;

/**
 * Up to three wheels in a dialog at the bottom of the screen. setPicker links the second wheel to the
 * first (cities of the chosen province); setNPicker sets independent wheels. Items show
 * IPickerViewData text or toString().
 */
public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    /**
     * Sub-lists for the second wheel in linked mode, indexed by the first wheel's row. It is null
     * in independent mode, and onWheelChanged and setSelectOptions test it for exactly that.
     */
    private List<? extends List<T>> linked2;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener, OnOptionsSelectChangeListener changeListener,
                             String title, int textColorCenter, int textSize) {
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, R.id.picker_cancel, "取消");
        TextView titleView = button(context, R.id.picker_title, title == null ? "" : title);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = button(context, R.id.picker_submit, "确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            NumberPicker p = new NumberPicker(context);
            // Stops the picker's inner edit field from taking focus, so rows can't be typed into
            // and no keyboard opens.
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // textSize is given in sp, but NumberPicker.setTextSize takes pixels, so it is scaled:
            // 18 at a scaledDensity of 3 gives 54 px. A value of zero or less keeps the default
            // size.
            if (textSize > 0) p.setTextSize(textSize * context.getResources().getDisplayMetrics().scaledDensity);
            if (textColorCenter != 0) p.setTextColor(textColorCenter);
            // Wheels start hidden, and fill shows only the ones it is given items for.
            p.setVisibility(View.GONE);
            final int column = i;
            p.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column));
            wheels[i] = p;
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (selectListener != null) {
                // value() gives 0 for a wheel that is not visible, so unused columns arrive as 0.
                selectListener.onOptionsSelect(value(0), value(1), value(2), v);
            }
            dialog.dismiss();
        });
    }

    private static TextView button(Context context, int id, String text) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setPadding(30, 24, 30, 24);
        return tv;
    }

    private int value(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getValue() : 0;
    }

    private void onWheelChanged(int column) {
        // Only a move of the first wheel in linked mode refills the second, which goes back to row
        // 0. An empty linked list hides the second wheel.
        if (column == 0 && linked2 != null) {
            fill(wheels[1], linked2.isEmpty() ? null : linked2.get(wheels[0].getValue()), 0);
        }
        if (changeListener != null) {
            changeListener.onOptionsSelectChanged(value(0), value(1), value(2));
        }
    }

    private static <T> void fill(NumberPicker p, List<T> items, int selected) {
        // A null list hides the wheel and frees its space (GONE). An empty list keeps the space
        // but shows nothing (INVISIBLE). In both cases value() then reports 0.
        if (items == null || items.isEmpty()) {
            p.setVisibility(items == null ? View.GONE : View.INVISIBLE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // The old texts are cleared before the range changes, so a longer new list can't make the
        // picker index into a shorter, stale text array.
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(texts.length - 1);
        p.setDisplayedValues(texts);
        p.setWrapSelectorWheel(false);
        // The start row is clamped into 0..size-1, so selected 7 on a 3-item list gives row 2.
        p.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        p.setVisibility(View.VISIBLE);
    }

    /** Two linked wheels: the second shows options2Items.get(chosen row of the first). */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        // The sub-lists are stored first so that later turns of wheel 0 can refill wheel 1. Wheel
        // 1 starts on the first row's sub-list, and the third wheel is hidden.
        linked2 = options2Items;
        fill(wheels[0], options1Items, 0);
        fill(wheels[1], options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0), 0);
        wheels[2].setVisibility(View.GONE);
    }

    /** Independent wheels; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        // Clearing linked2 turns refilling off, so each wheel moves on its own.
        linked2 = null;
        fill(wheels[0], options1Items, 0);
        fill(wheels[1], options2Items, 0);
        fill(wheels[2], options3Items, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] rows = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            NumberPicker p = wheels[i];
            // Hidden wheels are skipped, and each row is clamped to its wheel's range, so 12 on a
            // 0..4 wheel gives 4.
            if (p.getVisibility() != View.VISIBLE) continue;
            p.setValue(Math.max(p.getMinValue(), Math.min(rows[i], p.getMaxValue())));
            // NumberPicker.setValue does not fire the change listener, so the second wheel is
            // refilled here. This happens before the loop reaches column 1, so option2 is applied
            // to the new sub-list.
            if (i == 0 && linked2 != null && !linked2.isEmpty()) {
                fill(wheels[1], linked2.get(p.getValue()), 0);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
