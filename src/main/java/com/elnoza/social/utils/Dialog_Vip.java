/*
 * Shows a full-screen dialog with a submit button and a close image, and can replace its body
 * text. The two-argument constructor leaves flag false so the layout's own text stays; passing
 * true sets a fixed message in tv_content. Submit calls the listener if present and then closes;
 * the close image and the back key only close. closeDialog dismisses and clears the Dialog.
 */
package com.elnoza.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoza.social.R;

public class Dialog_Vip {
    private boolean flag=false;
    private Context context;
    private Dialog dialog;
    private DialogOnclickListener listener;
    private Button btn_sub;
    private ImageView iv_closed;
    private TextView tv_content;

    public Dialog_Vip(Context context, DialogOnclickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Dialog_Vip(Context context, boolean flag, DialogOnclickListener listener) {
        this.context = context;
        this.listener = listener;
        this.flag=flag;
    }

    public void createMyDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip, null);
        btn_sub = view.findViewById(R.id.btn_sub);
        iv_closed = view.findViewById(R.id.iv_closed);
        tv_content = view.findViewById(R.id.tv_content);
        if (flag){
            tv_content.setText("为防止虚假用户骚扰TA人，限VIP用户才可解锁此功能");
        }

        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed here; the button then just closes the dialog.
                if(listener!=null){
                    listener.OnClick();
                }
                closeDialog();
            }
        });

        iv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(true);
        // Outside touches do not dismiss; the back key is consumed below and goes through
        // closeDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeDialog();
                    return true;
                }

                return false;
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        dialog.show();
    }


    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference makes a second closeDialog call a no-op.
            dialog = null;
        }
    }
}
