package com.elnoza.social.hscrollmenu;

import com.elnoza.social.bean.WishGroupBean;

import java.util.List;

/** Adapter of HorizontalScrollMenu_WishGroup: the menu items are wish groups. */
public abstract class BaseAdapter_Wish extends BaseAdapter {

	@Override
	public abstract List<WishGroupBean> getMenuItems();
}
