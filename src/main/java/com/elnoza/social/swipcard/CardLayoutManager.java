/*
 * RecyclerView layout manager that piles up to four cards at the center, with item 0 on top. Each
 * card below is 5% smaller and 14dp lower, down to the third level. Item 0 gets a touch listener
 * that starts its swipe in the given ItemTouchHelper, working with CardItemTouchHelperCallback.
 */
package com.elnoza.social.swipcard;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stacks the first cards on top of each other, item 0 on top; the cards below are a little smaller
 * and lower. Touching the top card starts its swipe.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private static final int SHOW_COUNT = 3;
    private static final float SCALE_GAP = 0.05f;
    private final RecyclerView recyclerView;
    private final ItemTouchHelper touchHelper;
    /**
     * 14dp in pixels, the downward step between card levels.
     */
    private final int translateGap;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper touchHelper) {
        this.recyclerView = recyclerView;
        this.touchHelper = touchHelper;
        translateGap = (int) (14 * recyclerView.getResources().getDisplayMetrics().density);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every layout rebuilds the pile from scratch, so removing the top item moves each card up
        // one level.
        detachAndScrapAttachedViews(recycler);
        // One more card than SHOW_COUNT is laid out, so the next card is already in place under
        // the pile.
        int last = Math.min(getItemCount(), SHOW_COUNT + 1);
        // Added from the bottom up, so item 0 is added last and drawn on top.
        for (int position = last - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view), h = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - w) / 2, top = (getHeight() - h) / 2;
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            // Level is capped at 2, so the fourth card sits exactly under the third. Example:
            // position 1 gets scale 0.95 and moves down 14dp.
            int level = Math.min(position, SHOW_COUNT - 1);
            view.setScaleX(1 - SCALE_GAP * level);
            view.setScaleY(1 - SCALE_GAP * level);
            view.setTranslationY(translateGap * level);
            // A recycled view may still be tilted from a swipe.
            view.setRotation(0f);
            if (position == 0) {
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        // Starts the swipe on the first touch instead of waiting for the usual
                        // swipe detection.
                        touchHelper.startSwipe(recyclerView.getChildViewHolder(v));
                    }
                    // Returning false leaves the touch to the view's own handling.
                    return false;
                });
            } else {
                // Recycled views that were once on top lose the listener.
                view.setOnTouchListener(null);
            }
        }
    }
}
