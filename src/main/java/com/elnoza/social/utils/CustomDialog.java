/*
 * Builds a dialog in the dialog style around the given view, stretched to full width and anchored
 * at the bottom. Back always cancels it, and an outside touch cancels it only if asked.
 */
package com.elnoza.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elnoza.social.R;

/** A dialog holding one content view, full width at the bottom of the screen. */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View content, boolean cancelOnTouchOutside) {
        super(context, R.style.dialog);
        setContentView(content);
        setCancelable(true);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // getWindow can return null, and then the position and size keep their defaults.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
