/*
 * A ViewGroup that places its children left to right and wraps a child to a new row when it would
 * pass the right edge. onMeasure and onLayout apply the same wrapping test, so measured height
 * matches where children are placed. mRowSpacing is the horizontal gap before and between
 * children, and mLineSpacing is the vertical gap above and between rows. Both are read from
 * styleable attributes at construction and can be changed later through the setters.
 */
package com.elnoza.social.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.elnoza.social.R

class LabelsComponent @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private var mLineSpacing: Int
    private var mRowSpacing: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelsComponent)
        mLineSpacing = typedArray.getDimensionPixelOffset(0, 0)
        mRowSpacing = typedArray.getDimensionPixelOffset(1, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var width = paddingLeft + mRowSpacing
        var height = paddingTop
        var heightAll = 0

        height += mLineSpacing

        val cc = childCount
        for (i in 0 until cc) {
            val ch = getChildAt(i)
            measureChild(ch, widthMeasureSpec, heightMeasureSpec)
            val cw = ch.measuredWidth
            // Example: widthSize 300, padding 0, spacing 10, width 250 and a 50 px child give 250
            // + 50 + 0 + 10 = 310 > 300, so the child wraps.
            if (widthSize < width + cw + paddingRight + mRowSpacing) {
                width = paddingLeft + mRowSpacing
                height += ch.measuredHeight + mLineSpacing
                // Each new row adds the height of the child that opened it. Taller children later
                // in the same row are not counted.
                heightAll += ch.measuredHeight + mLineSpacing
            }
            // the first row contributes its height as well
            if (heightAll == 0) {
                heightAll += ch.measuredHeight + mLineSpacing
            }
            width += cw + mRowSpacing
        }
        // Width always asks for the full spec size, not the width the rows actually use.
        val resolveSizeWidth = measureSize(widthMeasureSpec, widthSize.coerceAtLeast(suggestedMinimumWidth))
        val resolveSizeHeight = measureSize(heightMeasureSpec, (heightAll + paddingTop + paddingBottom).coerceAtLeast(suggestedMinimumHeight))
        setMeasuredDimension(resolveSizeWidth, resolveSizeHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        try {
            var width = paddingLeft + mRowSpacing
            var height = paddingTop + mLineSpacing
            // The size already assigned by the parent is used here, so wrapping follows the final
            // width rather than the measure spec.
            val widthSize = right - left

            val cc = childCount
            for (i in 0 until cc) {
                val ch = getChildAt(i)
                val cw = ch.measuredWidth
                if (widthSize < width + cw + paddingRight + mRowSpacing) {
                    width = paddingLeft + mRowSpacing
                    // The next row starts below the child that wraps, matching the height step
                    // used in onMeasure.
                    height = height + ch.measuredHeight + mLineSpacing
                }
                ch.layout(width, height, width + ch.measuredWidth, height + ch.measuredHeight)
                width += cw + mRowSpacing
            }
        } catch (e: Throwable) {
        }

    }

    /**
     * Example with content size 400: EXACTLY 300 gives 300, AT_MOST 300 gives 300, AT_MOST 500
     * gives 400, and UNSPECIFIED gives 400.
     */
    private fun measureSize(measureSpec: Int, size: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val measureValue = MeasureSpec.getSize(measureSpec)
        val result = when(mode) {
            MeasureSpec.EXACTLY -> { measureValue }
            MeasureSpec.AT_MOST -> { size.coerceAtMost(measureValue) }
            else -> { size }
        }
        return View.resolveSizeAndState(result, measureSpec, 0)
    }

    fun setRowSpacing(rowSpacing: Int) {
        mRowSpacing = rowSpacing
    }

    fun setLineSpacing(lineSpacing: Int) {
        mLineSpacing = lineSpacing
    }

}
