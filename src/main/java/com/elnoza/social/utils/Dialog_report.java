/*
 * Lists fixed report reasons in an AlertDialog; tapping one sends its text to the listener's input
 * and closes, while the cancel button only closes.
 */
package com.elnoza.social.utils;

import android.app.AlertDialog;
import android.content.Context;

/** Lets the user pick a report reason; the chosen reason text goes to the listener. */
public class Dialog_report {
    /**
     * The array is indexed by the tapped position, so the list order keeps the row shown and the
     * text sent in step.
     */
    private static final String[] REASONS = {"色情低俗", "广告骚扰", "政治敏感", "欺诈骗钱", "违法犯罪", "其他"};
    private final Context context;
    private final DialogInputListener listener;
    private AlertDialog dialog;

    public Dialog_report(Context context, DialogInputListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void createMyDialog() {
        dialog = new AlertDialog.Builder(context)
                .setTitle("举报")
                .setItems(REASONS, (d, which) -> {
                    // which is the tapped row's index, so the listener gets exactly the text that
                    // row displayed.
                    if (listener != null) listener.input(REASONS[which]);
                    closeDialog();
                })
                .setNegativeButton("取消", (d, w) -> closeDialog())
                .create();
        dialog.show();
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
