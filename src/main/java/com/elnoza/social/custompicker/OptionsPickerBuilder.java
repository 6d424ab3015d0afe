/*
 * Gathers picker settings through chained setters and passes them to the OptionsPickerView
 * constructor in build(). Each setter returns this, so the calls can come in any order before
 * build. Settings that are never set keep their defaults: a null title and change listener, and 0
 * for the centre text colour and the content text size.
 */
package com.elnoza.social.custompicker;

import android.content.Context;

import com.elnoza.social.CityPicker.OnOptionsSelectChangeListener;
import com.elnoza.social.CityPicker.OnOptionsSelectListener;
import com.elnoza.social.CityPicker.OptionsPickerView;

/** Collects the settings of an OptionsPickerView and builds it. */
public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private OnOptionsSelectChangeListener changeListener;
    private String title;
    private int textColorCenter;
    private int contentTextSize;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        // The wheels draw their own selection lines.
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        this.contentTextSize = sp;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        // The wheels always show three rows.
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    /**
     * Each call makes a new view from the current settings, so the builder can be reused. T is
     * taken from the caller's assignment.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, changeListener, title, textColorCenter, contentTextSize);
    }
}
