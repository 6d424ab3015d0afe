/*
 * Gives the picker settings a list needs to lay out rows, draw divider lines and restyle the
 * selected row.
 */
package com.elnoza.social.custompicker;

import android.view.View;

public interface IPickerViewOperation {
    /**
     * 可见item的个数
     */
    int getVisibleItemNumber();

    /**
     * 分割线的颜色
     */
    int getLineColor();

    /**
     * 选中的item的偏移个数
     */
    int getSelectedItemOffset();


    /**
     * 设置选中的item的样式
     */
    void updateView(View selectedItemView, boolean isSelected);

}
