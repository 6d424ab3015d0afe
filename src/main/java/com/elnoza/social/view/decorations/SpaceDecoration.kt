/*
 * Sets item offsets on a RecyclerView: bottom space between rows for orientation 0, and otherwise
 * horizontal space split across grid columns or placed after each item of a plain list.
 */
package com.elnoza.social.view.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between items. orientation 0: [height] px below every row but the last;
 * 1: [height] px between columns (grid spans, or items of a horizontal list).
 */
class SpaceDecoration(private val orientation: Int = 0, private val height: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val lm = parent.layoutManager
        val spans = (lm as? GridLayoutManager)?.spanCount ?: 1
        if (orientation == 0) {
            // Counts rows as if each item takes one span. With 8 items and 3 spans this gives 8 -
            // 1 - 1 = 6, so positions 6 and 7 get no bottom space.
            val lastRowStart = count - ((count - 1) % spans) - 1
            if (position < lastRowStart) outRect.bottom = height
        } else if (lm is GridLayoutManager) {
            val column = lm.spanSizeLookup.getSpanIndex(position, spans)
            // Splits the gap so that one column's right plus the next column's left equals height.
            // With 30 px and 3 spans, the (left, right) offsets are (0, 20), (10, 10) and (20, 0).
            outRect.left = column * height / spans
            outRect.right = height - (column + 1) * height / spans
        } else if (position < count - 1) {
            outRect.right = height
        }
    }
}
