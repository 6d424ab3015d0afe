package com.elnoza.social.hscrollmenu;

import android.content.Context;
import android.util.AttributeSet;

import com.elnoza.social.R;

/**
 * HorizontalScrollMenu driven by a BaseAdapter_Chat, with red dots on the conversations item
 * (position 0) and the notices item (position 2).
 */
public class HorizontalScrollMenu_Chat extends HorizontalScrollMenu {

	private static final int CHAT = 0;
	private static final int NOTICE = 2;

	public HorizontalScrollMenu_Chat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(BaseAdapter_Chat adapter) {
		adapter.setHorizontalScrollMenu_Chat(this);
		super.setAdapter(adapter);
	}

	/** Shows or hides the notices item's red dot. */
	public void setredIsShow(boolean isShow) {
		showRed(NOTICE, isShow);
	}

	/** Shows the conversations item's red dot. */
	public void setredChatIsShow() {
		showRed(CHAT, true);
	}

	private void showRed(int position, boolean isShow) {
		if (position < rb_items.size()) {
			rb_items.get(position).setCompoundDrawablesWithIntrinsicBounds(0, isShow ? R.drawable.menu_red_dot : 0, 0, 0);
		}
	}
}
