/*
 * Shows adapter items side by side in a horizontally scrolling row with no scroll bar. setAdapter
 * registers a data-set observer, and each change or invalidation rebuilds the whole row through
 * fill(). fill() asks the adapter for a fresh view for each position and wires that view's click
 * to the item listener.
 */
package com.elnoza.social.activity;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A list laid out in one row that scrolls sideways; item clicks report the item's position. */
public class HorizontialListView extends HorizontalScrollView {
    /**
     * The single child that a HorizontalScrollView allows; every item view goes into it, and its
     * wrap_content width lets it grow wider than the screen so it can scroll.
     */
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public HorizontialListView(Context context) {
        this(context, null);
    }

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregister from the old adapter first, so its later changes no longer rebuild this row.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        fill();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void fill() {
        row.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is passed as null, so the adapter builds a new view every time; nothing
            // is reused between fills.
            android.view.View item = adapter.getView(i, null, row);
            final int position = i;
            final long id = adapter.getItemId(i);
            item.setOnClickListener(v -> {
                // The listener is read at click time, so setting it after setAdapter still works;
                // the AdapterView argument is always null here, so listeners must not rely on it.
                if (onItemClickListener != null) onItemClickListener.onItemClick(null, v, position, id);
            });
            row.addView(item);
        }
    }
}
