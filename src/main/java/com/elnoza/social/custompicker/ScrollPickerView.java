/*
 * Turns a RecyclerView into a wheel-style picker driven by an adapter that implements
 * IPickerViewOperation. onMeasure learns the height of one row and sizes the view to the visible
 * row count. When scrolling stops, settle snaps the top row to the grid, and markSelected then
 * tells the adapter which child sits in the selected slot. onDrawForeground draws the two lines
 * around that slot. With any other adapter, or before a row height is known, these steps do
 * nothing.
 */
package com.elnoza.social.custompicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list showing the adapter's number of rows; after each scroll it settles on whole rows
 * and marks the row at the adapter's selected offset (lines above and below it).
 */
public class ScrollPickerView extends RecyclerView {
    /**
     * Measured once from the first row and then kept. A value of 0 means unknown, which turns off
     * snapping, marking and the lines.
     */
    private int itemHeight;
    private final Paint linePaint = new Paint();

    public ScrollPickerView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == SCROLL_STATE_IDLE) settle();
            }
        });
    }

    private IPickerViewOperation operation() {
        return getAdapter() instanceof IPickerViewOperation ? (IPickerViewOperation) getAdapter() : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        IPickerViewOperation op = operation();
        // Creates a throwaway holder for row 0 only to measure it. A fixed layout height is used
        // exactly; otherwise the row's own wanted height is used.
        if (op != null && itemHeight == 0 && getAdapter().getItemCount() > 0) {
            ViewHolder holder = getAdapter().createViewHolder(this, getAdapter().getItemViewType(0));
            int rowHeight = holder.itemView.getLayoutParams() != null ? holder.itemView.getLayoutParams().height : 0;
            holder.itemView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST), rowHeight > 0
                    ? MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = holder.itemView.getMeasuredHeight();
        }
        if (op != null && itemHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), itemHeight * op.getVisibleItemNumber());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        markSelected();
    }

    /** Scrolls so rows line up with the row grid, then marks the selected row. */
    private void settle() {
        if (getChildCount() == 0 || itemHeight == 0) return;
        int top = getChildAt(0).getTop();
        if (top != 0) {
            // If the top row is more than half hidden, it scrolls forward to the next row,
            // otherwise back. Example with rows 90 high: a top of -60 gives 60 > 45, so it scrolls
            // 90 - 60 = 30, while a top of -20 scrolls -20. The scroll ends idle again and calls
            // settle, which then marks the row.
            smoothScrollBy(0, -top > itemHeight / 2 ? itemHeight + top : top);
            return;
        }
        markSelected();
    }

    private void markSelected() {
        IPickerViewOperation op = operation();
        if (op == null || itemHeight == 0) return;
        int selectedTop = op.getSelectedItemOffset() * itemHeight;
        View selected = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child within half a row of the slot's top counts as selected. Every other child is
            // shown as unselected.
            if (Math.abs(child.getTop() - selectedTop) < itemHeight / 2) selected = child;
            else op.updateView(child, false);
        }
        if (selected != null) op.updateView(selected, true);
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        IPickerViewOperation op = operation();
        if (op == null || itemHeight == 0) return;
        linePaint.setColor(op.getLineColor());
        float top = op.getSelectedItemOffset() * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
