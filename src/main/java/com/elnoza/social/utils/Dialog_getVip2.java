/*
 * Shows an AlertDialog whose message names the level passed in, with one button that closes it.
 */
package com.elnoza.social.utils;

import android.app.AlertDialog;
import android.content.Context;

/** Tells the user the VIP level just paid for is active. */
public class Dialog_getVip2 {
    private final Context context;
    private final int level;
    private AlertDialog dialog;

    public Dialog_getVip2(Context context, int level) {
        this.context = context;
        this.level = level;
    }

    public void createMyDialog() {
        // With level 3 the message reads "恭喜你成为VIP3会员".
        dialog = new AlertDialog.Builder(context)
                .setTitle("开通成功")
                .setMessage("恭喜你成为VIP" + level + "会员")
                .setPositiveButton("确定", (d, w) -> closeDialog())
                .create();
        dialog.show();
    }

    public void closeDialog() {
        // Has no effect if the dialog was never created or is already dismissed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
