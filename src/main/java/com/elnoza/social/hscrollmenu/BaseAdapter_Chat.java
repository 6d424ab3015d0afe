/*
 * Abstract adapter for a HorizontalScrollMenu_Chat: subclasses supply ThemeBean menu items,
 * content views and the page callback, while the base only holds the menu and forwards refresh and
 * red-indicator toggles to it. setHorizontalScrollMenu_Chat must run before notifyDataSetChanged,
 * setNoticeRecIsShow or setChatRedIsShow, since all three dereference the stored menu.
 */
package com.elnoza.social.hscrollmenu;

import android.view.View;

import com.elnoza.social.bean.ThemeBean;

import java.util.List;

public abstract class BaseAdapter_Chat extends BaseAdapter {
	
	private HorizontalScrollMenu_Chat mHorizontalScrollMenu;
	
	/**
	 * 为水平滚动菜单设置
	 * @param mHorizontalScrollMenu
	 */
	public void setHorizontalScrollMenu_Chat(HorizontalScrollMenu_Chat mHorizontalScrollMenu) {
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
	public abstract List<ThemeBean> getMenuItems();
	
	/**
	 * 获得内容区域视图列表
	 * @return
	 */
	public abstract List<View> getContentViews();
	
	/**
	 * 当页面切到某一页面时被调用
	 * @param position 指定页面的位置
	 * @param isFirst 是否第一次获得焦点
	 */
	public abstract void onPageChanged(int position, boolean isFirst);

	public void setNoticeRecIsShow(boolean isshow){
		mHorizontalScrollMenu.setredIsShow(isshow);
	}
	public void setChatRedIsShow(){
		mHorizontalScrollMenu.setredChatIsShow();
	}

}
