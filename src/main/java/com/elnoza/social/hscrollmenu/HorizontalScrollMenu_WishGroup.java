package com.elnoza.social.hscrollmenu;

import android.content.Context;
import android.util.AttributeSet;

/** HorizontalScrollMenu whose items are wish groups (a BaseAdapter_Wish). */
public class HorizontalScrollMenu_WishGroup extends HorizontalScrollMenu {

	public HorizontalScrollMenu_WishGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
