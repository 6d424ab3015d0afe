/*
 * Lays out an expandable list at the full height of all its rows, so an enclosing scrolling
 * container does the scrolling instead of the list. It also forwards every nested-scroll call to a
 * NestedScrollingChildHelper bound to this view. The constructor turns nested scrolling on from
 * Lollipop upward. Each NestedScrollingChild method then reads or updates the enabled flag and
 * parent link kept in that helper.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

// 展开全部内容高度、并支持嵌套滚动的ExpandableListView
public class CommentExpandableListView extends ExpandableListView implements NestedScrollingChild {
    public CommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run right after super(), so the helper already exists when this body
        // calls setNestedScrollingEnabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            setNestedScrollingEnabled(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge limit makes ListView measure every row and take their summed height,
        // not a scrolling viewport. MeasureSpec keeps its mode in the top two bits, so the size
        // must fit in 30 bits: Integer.MAX_VALUE >> 2 is 536870911.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }

    //下面的方法交给NestedScrollingChildHelper来维护NestedScroll的流程
    private NestedScrollingChildHelper mScrollingChildHelper = new NestedScrollingChildHelper(this);

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return mScrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mScrollingChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mScrollingChildHelper.hasNestedScrollingParent();
    }

    /**
     * Returns true only when a nested scrolling parent accepted the dispatch; the helper fills
     * offsetInWindow, when given, with how far this view moved in its window.
     */
    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed,
                dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

}
