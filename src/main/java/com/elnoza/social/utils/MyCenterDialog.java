/*
 * Inflates the layout whose id is passed in, puts it in a full-screen dialog styled with
 * R.style.dialog, shows the dialog and returns it. The constructor only stores the context and
 * layout id, and createMyDialog does all the work. Each call builds and shows a new Dialog and
 * overwrites the stored one. The dialog closes on a touch outside it and on the back key.
 */
package com.elnoza.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elnoza.social.R;

/**
 * 中间弹出自定义dialog
 */

public class MyCenterDialog {

    private Context context;
    private Dialog dialog;
    private int layoutId;

    public MyCenterDialog(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public Dialog createMyDialog() {

        View mView = LayoutInflater.from(context).inflate(layoutId, null);

        dialog = new Dialog(context, R.style.dialog);
        Window window = dialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(mView);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 返回键关闭对话框
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Dismiss is used rather than cancel, so any cancel listener is not run.
                        // Returning true consumes the back key, so the default back handling never
                        // runs.
                        dialog.dismiss();
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });

        dialog.show();
        return dialog;
    }

}
