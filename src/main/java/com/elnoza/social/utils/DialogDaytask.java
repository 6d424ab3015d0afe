/*
 * Builds and shows a full-screen dialog for one daily task described by a
 * PartyDetailBean.ActivityBean. createMyDialog inflates the layout, picks a background from the
 * task type, shows the name and remaining time, and sets the submit button's state from the join
 * flag. The listener is called only from that button, before the dialog closes; closeDialog
 * dismisses and clears the Dialog.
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
import com.elnoza.social.bean.PartyDetailBean;

/**
 * 每日任务
 */
public class DialogDaytask {

    private Context context;
    private DialogOnclickListener listener;
    private Dialog dialog;
    private TextView tv_date, tv_task_content;
    private ImageView iv_bg;
    /**
     * Must be non-null with type and diff_time set, since createMyDialog dereferences them without
     * checks.
     */
    private PartyDetailBean.ActivityBean bean;

    public DialogDaytask(Context context, PartyDetailBean.ActivityBean bean, DialogOnclickListener listener) {
        this.context = context;
        this.listener = listener;
        this.bean = bean;
    }

    public void createMyDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_daytask, null);
        ImageView iv_closed = view.findViewById(R.id.iv_closed);
        iv_bg = view.findViewById(R.id.iv_bg);

        // The type is compared as a string: "1" gets the picture-task background, "3" the
        // video-task one, and any other value keeps the layout's default.
        if (bean.getType().equals("1")) {
            iv_bg.setBackground(context.getResources().getDrawable(R.mipmap.popup_pictask));
        } else if (bean.getType().equals("3")) {
            iv_bg.setBackground(context.getResources().getDrawable(R.mipmap.popup_videotask));
        }

        tv_task_content = view.findViewById(R.id.tv_task_content);
        tv_task_content.setText(bean.getName());

        tv_date = view.findViewById(R.id.tv_date);
        // Hour and minute are appended exactly as the bean returns them, joined by a colon, with
        // no padding.
        tv_date.setText("剩余时间：" + bean.getDiff_time().getHour() + ":" + bean.getDiff_time().getMin());

        iv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        Button btn_use = view.findViewById(R.id.btn_sub);
        // A join flag of 0 enables the button with upload text; any other value disables it with
        // completed text and grey styling, so the click listener below does not fire.
        if (bean.getJoin_flag() == 0) {
            btn_use.setEnabled(true);
            btn_use.setText("上传任务");
            btn_use.setBackground(context.getResources().getDrawable(R.drawable.button_oval_black));
            btn_use.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            btn_use.setEnabled(false);
            btn_use.setText("已完成");
            btn_use.setBackground(context.getResources().getDrawable(R.drawable.button_oval_f5));
            btn_use.setTextColor(context.getResources().getColor(R.color.textcolor_99));
        }
        btn_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the dialog is closed and is used without a null
                // check.
                listener.OnClick();
                closeDialog();
            }
        });


        dialog = new Dialog(context, R.style.dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(true);
        // Outside touches do not dismiss; the back key is routed through closeDialog and consumed
        // by returning true.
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
            // Clearing the reference makes a second closeDialog call a no-op; calling
            // createMyDialog again builds a new Dialog.
            dialog = null;
        }
    }
}
