package com.elnoza.social.easemob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * On/off switch; the open state shows as the selected state of the view.
 */
public class EaseSwitchButton extends FrameLayout {

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwitchOpen() {
        return isSelected();
    }

    public void openSwitch() {
        setSelected(true);
    }

    public void closeSwitch() {
        setSelected(false);
    }
}
