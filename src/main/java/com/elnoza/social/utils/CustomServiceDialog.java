/*
 * Builds a dialog from the custom-service layout that shows the given text. The copy button puts
 * that text on the clipboard as plain text, shows a toast and closes; the close icon only closes.
 */
package com.elnoza.social.utils;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elnoza.social.R;

/** Shows the customer-service contact from the user's data; the copy button puts it on the clipboard. */
public class CustomServiceDialog {
    private final Context context;
    private final String service;

    public CustomServiceDialog(Context context, String service) {
        this.context = context;
        this.service = service;
    }

    public Dialog createMyDialog() {
        // Inflated without a parent, so the layout root's own layout parameters are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_service, null);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ((TextView) view.findViewById(R.id.tv_service)).setText(service);
        // Copies service exactly as passed, with "service" as the clip label.
        view.findViewById(R.id.btn_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("service", service));
            ToastUtil.show("复制成功");
            dialog.dismiss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        // Each call builds a new dialog and returns it already showing.
        dialog.show();
        return dialog;
    }
}
