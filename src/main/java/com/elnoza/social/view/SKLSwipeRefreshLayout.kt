/*
 * A SwipeRefreshLayout that sets its spinner colors when it is built. It repeats one yellow color
 * three times, so the spinner keeps that color through its whole cycle.
 */
package com.elnoza.social.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnoza.social.R
import com.elnoza.social.utils.getColor

class SKLSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        this.setColorSchemeColors(
                getColor(R.color.textcolor_yellow),
                getColor(R.color.textcolor_yellow),
                getColor(R.color.textcolor_yellow)
        )
    }
}
