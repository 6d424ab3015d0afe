/*
 * Layout that turns an overscroll pull on its visible content into a refresh or a load-more.
 * Touches pass through until a move passes the touch slop while the content cannot scroll further
 * that way; the layout then takes over and moves every child by half the finger distance. On
 * release past the trigger distance it holds the content at the trigger offset, calls the
 * listener, and ignores pulls until refreshFinish or loadmoreFinish animates it back.
 */
package com.elnoza.social.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Wraps one scrolling content view. Pulled down while the content is at its top it asks for a
 * refresh; pulled up while at its bottom it asks for more. The content stays moved until
 * refreshFinish / loadmoreFinish is called.
 */
public class PullToRefreshLayout extends RelativeLayout {
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private OnRefreshListener listener;
    private int state = IDLE;
    private float lastY;
    private float offset;
    /**
     * Smallest finger move, in pixels, that counts as a pull.
     */
    private final int touchSlop;
    /**
     * 60dp in pixels; the content must move this far, so the finger must travel twice as far.
     */
    private final float trigger;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * The topmost visible child counts as the content checked for scrolling.
     */
    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View v = getChildAt(i);
            if (v.getVisibility() == VISIBLE) return v;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        // While refreshing or loading, touches go to the content.
        if (content == null || state != IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // A new gesture starts with no offset, so an old pull cannot be released again.
                offset = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // Down pulls are taken only at the content's top, up pulls only at its bottom.
                return (dy > touchSlop && !content.canScrollVertically(-1))
                        || (dy < -touchSlop && !content.canScrollVertically(1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    // Half of the finger distance. Example: at density 2 the trigger is 120px, so
                    // a 240px drag down starts a refresh.
                    offset = (ev.getY() - lastY) / 2;
                    moveContent(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release while already refreshing or loading changes nothing.
                if (state == IDLE) release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveContent(float y) {
        // All children move, not only the content, so any header or footer views follow the pull.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(y);
    }

    /**
     * Holds the content at the trigger offset during work; a short pull springs straight back.
     */
    private void release() {
        if (offset >= trigger) {
            state = REFRESHING;
            moveContent(trigger);
            if (listener != null) listener.onRefresh(this);
        } else if (offset <= -trigger) {
            state = LOADING;
            moveContent(-trigger);
            if (listener != null) listener.onLoadMore(this);
        } else {
            moveContent(0);
        }
        // Cleared so the next release starts from zero.
        offset = 0;
    }

    /** Ends a refresh (SUCCEED or FAIL) and puts the content back. */
    public void refreshFinish(int refreshResult) {
        // SUCCEED and FAIL end it the same way; a call with no refresh in progress does nothing.
        if (state == REFRESHING) finish();
    }

    /** Ends a load (SUCCEED or FAIL) and puts the content back. */
    public void loadmoreFinish(int refreshResult) {
        if (state == LOADING) finish();
    }

    private void finish() {
        state = IDLE;
        // Children slide back over 200 ms, while new pulls are accepted again at once.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).animate().translationY(0).setDuration(200).start();
    }
}
