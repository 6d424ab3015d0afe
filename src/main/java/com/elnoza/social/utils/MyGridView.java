package com.elnoza.social.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * A GridView that takes the full height of its rows (for use inside lists and scroll views). A
 * touch on blank space outside the cells goes to OnTouchInvalidPositionListener first.
 */
public class MyGridView extends GridView {

    public interface OnTouchInvalidPositionListener {
        /** Returns true when it has handled the touch. */
        boolean onTouchInvalidPosition(int motionEvent);
    }

    private OnTouchInvalidPositionListener invalidPositionListener;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        this.invalidPositionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (invalidPositionListener != null
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            return invalidPositionListener.onTouchInvalidPosition(ev.getActionMasked());
        }
        return super.onTouchEvent(ev);
    }
}
