package com.elnoza.social.swipcard;

import androidx.recyclerview.widget.RecyclerView;

/** Swipe-card events. direction: CardItemTouchHelperCallback.SWIPED_LEFT or SWIPED_RIGHT. */
public interface OnSwipeListener {
    /** While dragging: ratio runs from -1 (far left) to 1 (far right). */
    void onItemSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /** A card left the stack; position is its adapter position. */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int position, int direction);

    /** The last card left the stack. */
    void onItemSwipedClear();
}
