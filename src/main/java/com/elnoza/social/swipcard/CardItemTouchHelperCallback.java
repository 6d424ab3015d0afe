/*
 * ItemTouchHelper rules for a card stack. Only the card at layout position 0 may be swiped, left
 * or right; dragging and long-press drag are off. While it moves it tilts up to 15 degrees and the
 * listener gets the swipe ratio. On release it reports the swipe, and reports an empty stack when
 * the adapter then has no items.
 */
package com.elnoza.social.swipcard;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the top card be swiped left or right, tilting it while it moves. Removing the swiped item
 * from the data is left to the listener.
 */
public class CardItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public static final int SWIPED_LEFT = ItemTouchHelper.LEFT;
    public static final int SWIPED_RIGHT = 1;
    /**
     * Largest tilt in degrees, reached when the card has moved half the list width.
     */
    private static final float MAX_ROTATION = 15f;

    private final RecyclerView.Adapter<?> adapter;
    private final OnSwipeListener listener;

    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter<?> adapter, OnSwipeListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Cards below the top return no swipe flags and cannot be moved.
        int swipe = viewHolder.getLayoutPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder vh, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Swipes are started by CardLayoutManager's touch listener on the top card instead.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Views are recycled, so the tilt is cleared before the listener rebinds the data.
        viewHolder.itemView.setRotation(0f);
        int position = viewHolder.getLayoutPosition();
        if (listener != null) {
            listener.onItemSwiped(viewHolder, position, direction == ItemTouchHelper.LEFT ? SWIPED_LEFT : SWIPED_RIGHT);
            // Checked after the listener runs, so the listener must remove the item from the
            // adapter first for this to fire.
            if (adapter.getItemCount() == 0) listener.onItemSwipedClear();
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || recyclerView.getWidth() == 0) return;
        // Example: list width 1000 and dX -250 give ratio -0.5, a tilt of -7.5 degrees; beyond
        // half the width the ratio stays at ±1.
        float ratio = Math.max(-1f, Math.min(1f, dX / (recyclerView.getWidth() / 2f)));
        viewHolder.itemView.setRotation(ratio * MAX_ROTATION);
        // Direction follows the sign of the ratio; a ratio of 0 counts as right.
        if (listener != null) listener.onItemSwiping(viewHolder, ratio, ratio < 0 ? SWIPED_LEFT : SWIPED_RIGHT);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The tilt is cleared both when a swipe ends and when the card springs back.
        viewHolder.itemView.setRotation(0f);
    }
}
