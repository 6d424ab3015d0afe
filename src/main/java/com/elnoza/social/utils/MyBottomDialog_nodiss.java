package com.elnoza.social.utils;

import android.content.Context;
import android.view.LayoutInflater;

/** Bottom sheet built from a layout that a touch outside does not close (Back still does). */
public class MyBottomDialog_nodiss {
    private final Context context;
    private final int layoutId;

    public MyBottomDialog_nodiss(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** Builds and shows a new dialog on every call. */
    public CustomDialog creatMyDialog() {
        CustomDialog dialog = new CustomDialog(context, LayoutInflater.from(context).inflate(layoutId, null), false);
        dialog.show();
        return dialog;
    }
}
