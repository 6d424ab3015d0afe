/*
 * HorizontalScrollMenu whose setAdapter takes only a BaseAdapter_Square and gives it a typed back
 * reference.
 */
package com.elnoza.social.hscrollmenu;

import android.content.Context;
import android.util.AttributeSet;

/** HorizontalScrollMenu driven by a BaseAdapter_Square. */
public class HorizontalScrollMenu_Square extends HorizontalScrollMenu {

	public HorizontalScrollMenu_Square(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The adapter receives this menu before super.setAdapter runs.
	 */
	public void setAdapter(BaseAdapter_Square adapter) {
		adapter.setHorizontalScrollMenu_Square(this);
		super.setAdapter(adapter);
	}
}
