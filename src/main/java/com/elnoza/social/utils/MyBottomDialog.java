package com.elnoza.social.utils;

import android.content.Context;
import android.view.LayoutInflater;

/** Bottom sheet built from a layout; a touch outside closes it. */
public class MyBottomDialog {
    private final Context context;
    private final int layoutId;

    public MyBottomDialog(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** Builds and shows a new dialog on every call. */
    public CustomDialog creatMyDialog() {
        CustomDialog dialog = new CustomDialog(context, LayoutInflater.from(context).inflate(layoutId, null), true);
        dialog.show();
        return dialog;
    }
}
