package com.elnoza.social.hscrollmenu;

import android.content.Context;
import android.util.AttributeSet;

/** HorizontalScrollMenu driven by a BaseAdapter_Topic, which can also pick the shown item. */
public class HorizontalScrollMenu_Topic extends HorizontalScrollMenu {

	public HorizontalScrollMenu_Topic(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(BaseAdapter_Topic adapter) {
		adapter.setHorizontalScrollMenu_Topic(this);
		super.setAdapter(adapter);
	}

	/** Checks item currPos, which shows its page like a click does. */
	public void setCurrItem(int currPos) {
		rb_items.get(currPos).setChecked(true);
	}
}
