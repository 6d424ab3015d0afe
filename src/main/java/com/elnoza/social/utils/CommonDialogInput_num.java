/*
 * Shows the same fullscreen input dialog as the text variant, but with the dialog_common_input_num
 * layout, and delivers the trimmed entry to a DialogInputNumListener as an Integer. createMyDialog
 * builds, wires and shows the dialog, and closeDialog dismisses it and clears the reference. A
 * text watcher switches the submit button between an enabled black style and a disabled grey style
 * by whether the trimmed text is empty. The submit click reads the text again before parsing it.
 */
package com.elnoza.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.elnoza.social.R;

public class CommonDialogInput_num {
    private Context context;
    private Dialog dialog;
    private DialogInputNumListener listener;

    private TextView tv_title;
    private ImageView iv_closed;
    private Button btn_sub;
    private EditText et_input;

    private String title;
    private String edithit;
    private String btntext;
    /**
     * Holds the latest trimmed entry, written both by the watcher and by the submit click.
     */
    private String inputcontent;

    public CommonDialogInput_num(Context context, String title, String edithit, String btntext, DialogInputNumListener listener) {
        this.title = title;
        this.edithit = edithit;
        this.btntext = btntext;
        this.context = context;
        this.listener = listener;
    }
    /**
     * Inflates and shows views, so it must run on the UI thread; each call builds a new Dialog.
     */
    public void createMyDialog(){
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_input_num, null);

        tv_title = (TextView)v.findViewById(R.id.tv_title);
        tv_title.setText(title);
        btn_sub = (Button)v.findViewById(R.id.btn_sub);
        et_input = (EditText)v.findViewById(R.id.et_input);
        et_input.setHint(edithit);
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so "  " disables the button while " 7 " enables it.
                inputcontent = et_input.getText().toString().trim();
                if(inputcontent.length() != 0){
                    btn_sub.setEnabled(true);
                    btn_sub.setBackground(ContextCompat.getDrawable(context, R.drawable.button_oval_black));
                    btn_sub.setTextColor(context.getResources().getColor(R.color.white));
                }else{
                    btn_sub.setEnabled(false);
                    btn_sub.setBackground(ContextCompat.getDrawable(context, R.drawable.button_oval_ea));
                    btn_sub.setTextColor(context.getResources().getColor(R.color.textcolor_99));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_closed = (ImageView)v.findViewById(R.id.iv_closed);

        btn_sub.setText(btntext);

        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener nothing happens; empty text only shows a toast.
                if (listener!=null) {
                    inputcontent = et_input.getText().toString().trim();
                    if(TextUtils.isEmpty(inputcontent)){
                        Toast.makeText(context,"请输入内容",Toast.LENGTH_SHORT).show();
                    }else {
                        // Integer.valueOf parses the trimmed text, so " 42 " is delivered as 42
                        // before the dialog closes.
                        listener.input(Integer.valueOf(inputcontent));
                        closeDialog();
                    }
                }
            }
        });
        iv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });


        dialog = new Dialog(context, R.style.dialog);
        //全屏显示
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The key listener below consumes Back and dismisses through closeDialog; touches outside
        // the dialog never dismiss it.
        dialog.setCancelable(true);//是否可以取消
        //点击提示框以外的区域是否取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The handler sees both the down and the up Back event. closeDialog nulls the
                // field on the first, which makes the second a no-op, and returning true stops the
                // default cancel.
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
    public void closeDialog(){
        // Clearing the reference lets the close icon, Back and submit all call this without
        // dismissing twice.
        if(null != dialog){
            dialog.dismiss();
            dialog = null;
        }
    }
}
