package com.elnoza.social.hscrollmenu;

import android.view.View;

import java.util.List;

/**
 * Adapter of a HorizontalScrollMenu: the menu items, one content view per item, and the page
 * changes the menu reports. The items are ThemeBean for the plain menu; the _X adapters narrow
 * the item type (WishGroupBean, LabelsHttpBean…).
 */
public abstract class BaseAdapter {

	private HorizontalScrollMenu mHorizontalScrollMenu;

	/** Called by HorizontalScrollMenu.setAdapter before it builds the menu. */
	public void setHorizontalScrollMenu(HorizontalScrollMenu mHorizontalScrollMenu) {
		this.mHorizontalScrollMenu = mHorizontalScrollMenu;
	}

	public abstract List<?> getMenuItems();

	public abstract List<View> getContentViews();

	/**
	 * @param position the page now shown
	 * @param visited  whether that page was reported before
	 */
	public abstract void onPageChanged(int position, boolean visited);
}
