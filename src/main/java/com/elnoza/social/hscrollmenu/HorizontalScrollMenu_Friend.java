/*
 * HorizontalScrollMenu whose setAdapter takes only a BaseAdapter_Friend and gives it a typed back
 * reference.
 */
package com.elnoza.social.hscrollmenu;

import android.content.Context;
import android.util.AttributeSet;

/** HorizontalScrollMenu driven by a BaseAdapter_Friend. */
public class HorizontalScrollMenu_Friend extends HorizontalScrollMenu {

	public HorizontalScrollMenu_Friend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The adapter receives this menu before super.setAdapter runs.
	 */
	public void setAdapter(BaseAdapter_Friend adapter) {
		adapter.setHorizontalScrollMenu_Friend(this);
		super.setAdapter(adapter);
	}
}
