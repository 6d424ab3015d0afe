/*
 * HorizontalScrollMenu whose setAdapter takes only a BaseAdapter_Lables and gives it a typed back
 * reference.
 */
package com.elnoza.social.hscrollmenu;

import android.content.Context;
import android.util.AttributeSet;

/** HorizontalScrollMenu driven by a BaseAdapter_Lables. */
public class HorizontalScrollMenu_Lables extends HorizontalScrollMenu {

	public HorizontalScrollMenu_Lables(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The adapter receives this menu before super.setAdapter runs.
	 */
	public void setAdapter(BaseAdapter_Lables adapter) {
		adapter.setHorizontalScrollMenu_Lables(this);
		super.setAdapter(adapter);
	}
}
