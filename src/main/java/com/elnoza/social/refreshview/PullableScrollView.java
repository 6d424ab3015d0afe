package com.elnoza.social.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView inside PullToRefreshLayout that reports its scrolling to a listener. */
public class PullableScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldX, int oldY);

        /** True when a finger goes down on the view, false when it is lifted or the touch is cancelled. */
        void onTouch(boolean touch);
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
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (scrollViewListener != null) {
            if (action == MotionEvent.ACTION_DOWN) scrollViewListener.onTouch(true);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) scrollViewListener.onTouch(false);
        }
        return super.onTouchEvent(ev);
    }
}
