/*
 * Supplies a row layout, fills one row from a data item, and restyles a row when its selection
 * changes.
 */
package com.elnoza.social.custompicker;

import android.view.View;

public interface IViewProvider<T> {
    /**
     * 设置每个Item的布局样式，每个Item的样式都是一样的
     */
    int resLayout();

    void onBindView(View newView, T data);

    void updateView(View selectedItemView, boolean isSelected);
}
