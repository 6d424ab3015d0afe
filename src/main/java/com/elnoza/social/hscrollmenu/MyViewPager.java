/*
 * Blocks every touch gesture while the flag is false by neither intercepting nor handling touch
 * events.
 */
package com.elnoza.social.hscrollmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be turned off with setSwiped(false); setCurrentItem still works. */
public class MyViewPager extends ViewPager {

	private boolean mSwiped = true;

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSwiped(boolean swiped) {
		this.mSwiped = swiped;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With mSwiped false, && skips super, so the pager never takes a drag from its children
		// and the events stay with them.
		return mSwiped && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false hands the unhandled touch back to the parent.
		return mSwiped && super.onTouchEvent(ev);
	}
}
