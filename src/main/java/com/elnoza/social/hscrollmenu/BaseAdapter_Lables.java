/*
 * Abstract adapter for a HorizontalScrollMenu_Lables whose menu items are LabelsHttpBean objects;
 * subclasses also supply content views and the page callback. The base only stores the menu and
 * forwards notifyDataSetChanged to it with itself, so the menu must be set first.
 */
package com.elnoza.social.hscrollmenu;

import android.view.View;

import com.elnoza.social.bean.LabelsHttpBean;

import java.util.List;

public abstract class BaseAdapter_Lables extends BaseAdapter {
	
	private HorizontalScrollMenu_Lables mHorizontalScrollMenu;
	
	/**
	 * 为水平滚动菜单设置
	 * @param mHorizontalScrollMenu
	 */
	public void setHorizontalScrollMenu_Lables(HorizontalScrollMenu_Lables mHorizontalScrollMenu) {
		this.mHorizontalScrollMenu = mHorizontalScrollMenu;
	}
	
	/**
	 * 通知菜单数据改变了
	 */
	public void notifyDataSetChanged() {
		mHorizontalScrollMenu.notifyDataSetChanged(this);
	}

	/**
	 * 获得菜单项列表
	 * @return
	 */
	public abstract List<LabelsHttpBean> getMenuItems();

	/**
	 * 获得内容区域视图列表
	 * @return
	 */
	public abstract List<View> getContentViews();
	
	/**
	 * 当页面切到某一页面时被调用
	 * @param Position 指定页面的位置
	 * @param isFrist 是否第一次获得焦点
	 */
	public abstract void onPageChanged(int Position, boolean isFrist);

}
