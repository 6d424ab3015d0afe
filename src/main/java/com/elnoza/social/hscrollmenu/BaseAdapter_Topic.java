/*
 * Abstract adapter for a HorizontalScrollMenu_Topic: subclasses supply ThemeBean menu items,
 * content views and the page callback. The base stores the menu, forwards notifyDataSetChanged
 * with itself, and passes changeCurrItem's position unchanged to the menu's setCurrItem. Both
 * forwarding methods need setHorizontalScrollMenu_Topic to have run first.
 */
package com.elnoza.social.hscrollmenu;

import android.view.View;

import com.elnoza.social.bean.ThemeBean;

import java.util.List;

public abstract class BaseAdapter_Topic extends BaseAdapter {

    private HorizontalScrollMenu_Topic mHorizontalScrollMenu;

    /**
     * 为水平滚动菜单设置
     *
     * @param mHorizontalScrollMenu
     */
    public void setHorizontalScrollMenu_Topic(HorizontalScrollMenu_Topic mHorizontalScrollMenu) {
        this.mHorizontalScrollMenu = mHorizontalScrollMenu;
    }

    /**
     * 通知菜单数据改变了
     */
    public void notifyDataSetChanged() {
        mHorizontalScrollMenu.notifyDataSetChanged(this);
    }

    /**
     * 显示哪个Item
     *
     * @param currPos
     */
    public void changeCurrItem(int currPos) {
        mHorizontalScrollMenu.setCurrItem(currPos);
    }

    /**
     * 获得菜单项列表
     *
     * @return
     */
    public abstract List<ThemeBean> getMenuItems();

    /**
     * 获得内容区域视图列表
     *
     * @return
     */
    public abstract List<View> getContentViews();

    /**
     * 当页面切到某一页面时被调用
     *
     * @param position 指定页面的位置
     * @param isFirst  是否第一次获得焦点
     */
    public abstract void onPageChanged(int position, boolean isFirst);
}
