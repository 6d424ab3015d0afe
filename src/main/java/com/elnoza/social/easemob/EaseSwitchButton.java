/*
 * Draws an on/off switch as a colored frame with a square white thumb. The stored flag decides
 * both the background color and which side the thumb sits on. openSwitch and closeSwitch set the
 * flag and redraw, while clicks are left to the screen's own listener.
 */
package com.elnoza.social.easemob;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * On/off switch of the invitation forms. Clicks go to the screen's own listener, which decides
 * whether to open or close it.
 */
public class EaseSwitchButton extends FrameLayout {

    private final View thumb;
    private boolean open;

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new View(context);
        thumb.setBackgroundColor(Color.WHITE);
        // The thumb is 24 density-independent pixels square; on a density of 2.0 that is 48
        // pixels.
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(thumb, new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.START));
        // Draws the closed state once at construction, since open starts false.
        show();
    }

    public boolean isSwitchOpen() {
        return open;
    }

    public void openSwitch() {
        open = true;
        show();
    }

    public void closeSwitch() {
        open = false;
        show();
    }

    private void show() {
        // The layout params are changed in place, so requestLayout is needed for the thumb to
        // move.
        setBackgroundColor(open ? 0xFFF0B400 : 0xFFCCCCCC);
        ((LayoutParams) thumb.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL | (open ? Gravity.END : Gravity.START);
        thumb.requestLayout();
    }
}
