/*
 * Gives grid items spacing by setting per-item offsets from the item's column. The column comes
 * from the adapter position minus startIndex, so leading items such as headers get no offsets at
 * all. The chained setters configure the spacing before the decoration is attached. setOffsets
 * then gives outer edge space to the first and last columns, half the inter-column gap to each
 * inner side, and a top gap to every counted item.
 */
package com.elnoza.social.view.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 *
 * 给GridLayoutManager添加分割线 ItemDecoration
 *
 * 支持 上下左右 间隔和 设置部分item  如header不需要间距
 */

class GridSpaceDecoration : RecyclerView.ItemDecoration() {
    private var topSpace = 0
    private var leftRightSpace = 0
    /**
     * Must be above zero before layout whenever any position reaches startIndex, since it is the
     * divisor of the modulus below.
     */
    var columnCount = 0
    private var startIndex = 0
    private var verticalSpace = 0 //左右
    private var horizontalSpace = 0 //上下
    fun setTopSpace(topSpace: Int): GridSpaceDecoration {
        this.topSpace = topSpace
        return this
    }

    fun setColumnCount(columnCount: Int): GridSpaceDecoration {
        this.columnCount = columnCount
        return this
    }

    fun setStartIndex(startIndex: Int): GridSpaceDecoration {
        this.startIndex = startIndex
        return this
    }

    fun setLeftRightSpace(leftRightSpace: Int): GridSpaceDecoration {
        this.leftRightSpace = leftRightSpace
        return this
    }

    /**
     * 设置左右间距
     *
     * @param space 间距
     * @return this
     */
    fun setVerticalSpace(space: Int): GridSpaceDecoration {
        verticalSpace = space
        return this
    }

    /**
     * 设置上下间距
     *
     * @param space 间距
     * @return this
     */
    fun setHorizontalSpace(space: Int): GridSpaceDecoration {
        horizontalSpace = space
        return this
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        setOffsets(position, outRect)
    }

    /**
     * 设置偏移量
     *
     * @param position 当前位置
     * @param outRect  Item矩形
     */
    private fun setOffsets(position: Int, outRect: Rect) {
        // Positions below startIndex keep the rect zeroed by super; so does NO_POSITION (-1) while
        // startIndex is not negative.
        if (position >= startIndex) {
            // Example: columnCount 3, startIndex 1, position 5 gives (5 - 1) % 3 = 1, a middle
            // column, so both sides get verticalSpace / 2, which is 5 each for 10; an odd value
            // such as 11 also yields 5 + 5.
            val i = (position - startIndex) % columnCount
            if (i == 0) {
                outRect.left = leftRightSpace
                outRect.right = verticalSpace / 2
            } else if (i == columnCount - 1) {
                outRect.right = leftRightSpace
                outRect.left = verticalSpace / 2
            } else {
                outRect.right = verticalSpace / 2
                outRect.left = verticalSpace / 2
            }
            outRect.top = horizontalSpace
        }
    }
}
