/*
 * Shows a fullscreen numeric input dialog, optionally prefilled with a current value, and delivers
 * the entry as an Integer to a DialogInputNumListener only when it is at least 100. createMyDialog
 * inflates the shared numeric layout and wires a watcher that switches the submit button's enabled
 * state and style. It also wires a submit handler that checks for empty text and then the minimum,
 * plus close paths through closeDialog, which dismisses the dialog and clears its reference.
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

public class CommonDialogInput_num100 {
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
    private String inputcontent;
    /**
     * Starting text for the field; it must not be null because createMyDialog calls num.equals,
     * and "0" means leave the field empty so the hint shows.
     */
    private String num;

    public CommonDialogInput_num100(Context context, String title, String edithit, String btntext,String num, DialogInputNumListener listener) {
        this.title = title;
        this.edithit = edithit;
        this.btntext = btntext;
        this.context = context;
        this.num = num;
        this.listener = listener;
    }
    public void createMyDialog(){
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_input_num, null);

        tv_title = (TextView)v.findViewById(R.id.tv_title);
        tv_title.setText(title);
        btn_sub = (Button)v.findViewById(R.id.btn_sub);
        et_input = (EditText)v.findViewById(R.id.et_input);
        et_input.setHint(edithit);
        // The prefill is set before the watcher is attached, so it does not trigger the enable and
        // style update. The button keeps its state from the layout until the user edits.
        if (!num.equals("0")){
            et_input.setText(num);
        }

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text, so whitespace-only input counts as empty and disables the button.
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
                // Without a listener the click does nothing, even for valid input.
                if (listener!=null) {
                    inputcontent = et_input.getText().toString().trim();
                    if(TextUtils.isEmpty(inputcontent)){
                        Toast.makeText(context,"请输入内容",Toast.LENGTH_SHORT).show();
                    }else {
                        // The minimum is inclusive: "99" shows a toast and keeps the dialog open,
                        // while "100" is parsed again and delivered as 100 before closing.
                        if (Integer.valueOf(inputcontent)<100){
                            Toast.makeText(context,"红包金额不能少于100哦~",Toast.LENGTH_SHORT).show();
                        }else {
                            listener.input(Integer.valueOf(inputcontent));
                            closeDialog();
                        }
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
        // Back is consumed by the key listener and outside touches never dismiss, so Back and the
        // close icon both go through closeDialog.
        dialog.setCancelable(true);//是否可以取消
        //点击提示框以外的区域是否取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Down and up Back events both arrive here. The first dismisses and nulls the
                // field, so the second does nothing, and returning true suppresses the default
                // cancel.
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
        // Clearing the reference makes later calls from any close path no-ops until createMyDialog
        // runs again.
        if(null != dialog){
            dialog.dismiss();
            dialog = null;
        }
    }
}
