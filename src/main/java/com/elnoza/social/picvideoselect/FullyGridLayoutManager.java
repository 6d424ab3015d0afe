package com.elnoza.social.picvideoselect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid that lays out all its rows (for a list inside a scrolling page), never scrolling itself. */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
