/*
 * Receives a picker's confirmed ThemeBean, which can be null.
 */
package com.elnoza.social.custompicker;

import com.elnoza.social.bean.ThemeBean;

public interface DayCallBack {
    void onDaySelect(ThemeBean mData);//返回选中的值
}
