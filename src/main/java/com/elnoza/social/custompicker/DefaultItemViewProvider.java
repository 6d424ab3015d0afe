/*
 * Puts String items into the default picker row, tagging each row with its string. The selected
 * row's text is set to 18 with an accent color, and other rows to 14 in black.
 */
package com.elnoza.social.custompicker;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elnoza.social.R;

public class DefaultItemViewProvider implements IViewProvider<String> {
    @Override
    public int resLayout() {
        return R.layout.scroll_picker_default_item_layout;
    }

    @Override
    public void onBindView(View newView, String data) {
        ((TextView) newView.findViewById(R.id.tv_scroll_picker_item)).setText(data);
        // The tag is the raw String, so a listener that casts tags to ThemeBean cannot use this
        // provider.
        newView.setTag(data);
        ((TextView)newView.findViewById(R.id.tv_scroll_picker_item)).setTextSize(18);
    }

    /**
     * Overrides the text size of 18 set in onBindView, so an unselected row shrinks to 14.
     */
    @Override
    public void updateView(View selectedItemView, boolean isSelected) {
        ((TextView)selectedItemView.findViewById(R.id.tv_scroll_picker_item)).setTextSize(isSelected?18:14);
        ((TextView)selectedItemView.findViewById(R.id.tv_scroll_picker_item)).setTextColor(Color.parseColor(isSelected?"#ED5275":"#000000"));
    }
}
