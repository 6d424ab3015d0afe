package com.elnoza.social.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView inside PullToRefreshLayout that reports its scrolling to a listener. */
public class PullableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldX, int oldY);

        void onTouch(boolean isTouch);
    }

    private ScrollViewListener scrollViewListener;

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        int a = ev.getActionMasked();
        if (scrollViewListener != null) {
            scrollViewListener.onTouch(a != android.view.MotionEvent.ACTION_UP && a != android.view.MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(ev);
    }
}
