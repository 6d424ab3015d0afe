/*
 * Asks in an AlertDialog, with a "不再提示" checkbox, whether to reward the post. Confirming records
 * the checkbox choice first, then calls the listener's OnclickSure, then closes; cancelling only
 * closes.
 */
package com.elnoza.social.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;

/**
 * Asks before a post is rewarded with a like (which costs the liker). "不再提示" hides this
 * question for the account from then on.
 */
public class Dialog_ZanCai {
    private final Context context;
    private final DialogToastListener listener;
    private AlertDialog dialog;

    public Dialog_ZanCai(Context context, DialogToastListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void createMyDialog() {
        // Set as the dialog's custom view, shown below the message.
        CheckBox noMore = new CheckBox(context);
        noMore.setText("不再提示");
        dialog = new AlertDialog.Builder(context)
                .setTitle("赞赏")
                .setMessage("赞赏该动态？")
                .setView(noMore)
                .setNegativeButton("取消", (d, w) -> closeDialog())
                .setPositiveButton("确定", (d, w) -> {
                    // Only a checked box is recorded; an unchecked box changes nothing.
                    if (noMore.isChecked()) FastUtilsKt.hidePraiseMention();
                    if (listener != null) listener.OnclickSure();
                    closeDialog();
                })
                .create();
        dialog.show();
    }

    public void closeDialog() {
        // Does nothing before createMyDialog or once the dialog is already gone.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
