/*
 * Shows a confirm dialog with a title, a message, a confirm button, a cancel button and a close
 * icon, and calls DialogToastListener.OnclickSure when the user confirms. The three constructors
 * differ only in which labels they set. createMyDialog builds and shows the dialog, and
 * closeDialog dismisses it and clears the reference.
 */
package com.elnoza.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoza.social.R;

//公共提示弹框
public class CommonDialogToast {

    private Dialog dialog;

    private TextView tv_title;
    private TextView tv_content;
    private ImageView iv_closed;
    private Button btn_diss;
    private Button btn_sub;
    private Context context;
    private String title;
    private String content;
    private String buttontext;
    private String cancelText;
    private DialogToastListener listener;


    public CommonDialogToast(Context context, String title, String content, DialogToastListener listener) {
        this.title = title;
        this.content = content;
        this.context = context;
        this.listener = listener;
        // Default confirm label for the four-argument form; the other constructors take the label
        // from the caller.
        buttontext="确定";
    }
    public CommonDialogToast(Context context, String title, String content,String  buttontext, DialogToastListener listener) {
        this.title = title;
        this.content = content;
        this.context = context;
        this.listener = listener;
        this.buttontext=buttontext;
    }
    public CommonDialogToast(Context context, String title, String content,String  buttontext,String cancelText, DialogToastListener listener) {
        this.title = title;
        this.content = content;
        this.context = context;
        this.listener = listener;
        this.buttontext=buttontext;
        // Only this constructor sets a cancel label; in the others it stays null and the layout's
        // own text is kept.
        this.cancelText=cancelText;
    }

    public void createMyDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_toast, null);

        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);

        btn_sub = view.findViewById(R.id.btn_sub);
        // A null or empty label keeps the text defined in the layout.
        if (!TextUtils.isEmpty(buttontext))
            btn_sub.setText(buttontext);
        btn_diss = view.findViewById(R.id.btn_diss);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);

        iv_closed = view.findViewById(R.id.iv_closed);
        if (!TextUtils.isEmpty(cancelText)){
            btn_diss.setText(cancelText);
        }
        btn_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog only when a listener is set; with a null listener the
                // tap has no effect.
                if (listener != null) {
                    listener.OnclickSure();
                    closeDialog();
                }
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
        // Back is handled by the key listener below; touches outside the window do not close the
        // dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // Back is consumed on both press and release; the null check in closeDialog turns the
        // second call into a no-op.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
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

    /**
     * Nulling the field makes extra calls do nothing and lets a later createMyDialog start with a
     * fresh dialog.
     */
    public void closeDialog() {
        if (dialog != null){
            dialog.dismiss();

            dialog = null;
        }

    }
}
