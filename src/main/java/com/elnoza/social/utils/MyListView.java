/*
 * A ListView that measures all of its rows at full height instead of limiting itself to a scroll
 * window, and that logs and swallows IllegalStateException from layout.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ListView;

public class MyListView extends ListView{

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's size bits. With
        // AT_MOST, the list reports the total height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void layoutChildren() {
        Log.i("TestListView", "layoutChildren() ... ");
        try {
            super.layoutChildren();
        } catch (IllegalStateException e) {
            Log.e("TestListView", "layoutChildren() : e - " + e.getMessage());
            e.printStackTrace();
        }
    }
}
