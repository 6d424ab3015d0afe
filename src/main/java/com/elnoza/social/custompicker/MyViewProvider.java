/*
 * Shows each ThemeBean's title in the shared row layout, and gives the selected row darker text
 * than the other rows.
 */
package com.elnoza.social.custompicker;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.ThemeBean;

/**
 * 显示ThemeBean的标题
 */
public class MyViewProvider implements IViewProvider<ThemeBean>{
    /**
     *绑定的样式
     */
    public int resLayout(){
        return R.layout.my_scroll_picker_item_layout;
    }

    @Override
    public void onBindView(View newView, ThemeBean mdata) {
        ((TextView)newView.findViewById(R.id.tv_scroll_picker_item)).setText(mdata==null?null:mdata.getTitle());
        // CustomDayPicker's scroll listener casts this tag back as the chosen item. A null item
        // gives empty text and a null tag.
        newView.setTag(mdata);
    }

    @Override
    public void updateView(View selectedItemView, boolean isSelected) {
        ((TextView)selectedItemView.findViewById(R.id.tv_scroll_picker_item)).setTextColor(Color.parseColor(isSelected?"#333333":"#999999"));
    }

}
