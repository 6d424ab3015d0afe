/*
 * Shows a single-button prompt: a title, a message, one action button labelled by the caller, and
 * a close icon. The button calls DialogToastListener.OnclickSure and then closes the dialog. The
 * close icon and Back only close it.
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

//公共提示弹框
public class CommonDialogToast_button {

    private Dialog dialog;

    private TextView tv_title;
    private TextView tv_content;
    private ImageView iv_closed;
    private Button btn_sub;
    private Context context;
    private String title;
    private String content;
    private String buttontext;
    private DialogToastListener listener;


    public CommonDialogToast_button(Context context, String title, String content,String  buttontext, DialogToastListener listener) {
        this.title = title;
        this.content = content;
        this.context = context;
        this.listener = listener;
        this.buttontext=buttontext;
    }



    public void createMyDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_toast_button, null);

        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);

        btn_sub = view.findViewById(R.id.btn_sub);
        // The label is set as given with no layout fallback, so a null label shows an empty
        // button.
        btn_sub.setText(buttontext);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);

        iv_closed = view.findViewById(R.id.iv_closed);
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button neither reports nor closes, which leaves the close
                // icon and Back as the only ways out.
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
        // Back goes through the key listener below, while touches outside the window are ignored.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // Back fires on both press and release; the first call dismisses, and closeDialog's null
        // check ignores the second.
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
     * The field is cleared after dismissing, so repeated calls do nothing and a later
     * createMyDialog starts fresh.
     */
    public void closeDialog() {
        if (dialog != null){
            dialog.dismiss();

            dialog = null;
        }

    }
}
