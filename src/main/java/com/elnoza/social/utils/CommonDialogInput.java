/*
 * Builds and shows a fullscreen input dialog with a title, a hinted text field, a submit button
 * and a close icon, and hands the trimmed text to a DialogInputListener. The constructor only
 * stores the texts and the listener. createMyDialog inflates the layout, wires the handlers and
 * shows the dialog, and closeDialog dismisses it. A text watcher keeps the submit button's enabled
 * state and look in step with whether the trimmed text is empty, and the click handler checks the
 * text again before calling the listener.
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

public class CommonDialogInput {
    private Context context;
    private Dialog dialog;
    private DialogInputListener listener;

    private TextView tv_title;
    private ImageView iv_closed;
    private Button btn_sub;
    private EditText et_input;

    private String title;
    private String edithit;
    private String btntext;
    /**
     * Last trimmed text, rewritten both by the text watcher and by the submit click.
     */
    private String inputcontent;

    public CommonDialogInput(Context context, String title,String edithit, String btntext, DialogInputListener listener) {
        this.title = title;
        this.edithit = edithit;
        this.btntext = btntext;
        this.context = context;
        this.listener = listener;
    }
    /**
     * Each call inflates fresh views and a new Dialog and stores it in the dialog field.
     */
    public void createMyDialog(){
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_common_input, null);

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
                // Trimming means whitespace-only input counts as empty and keeps the button
                // disabled with the grey style.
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
                // With no listener the click does nothing. Otherwise empty text shows a toast and
                // leaves the dialog open, and non-empty text goes to the listener before the
                // dialog is dismissed.
                if (listener!=null) {
                    inputcontent = et_input.getText().toString().trim();
                    if(TextUtils.isEmpty(inputcontent)){
                        Toast.makeText(context,"请输入内容",Toast.LENGTH_SHORT).show();
                    }else {
                        listener.input(inputcontent);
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
        // The key listener below consumes Back, so cancelling goes through closeDialog; touches
        // outside the dialog never dismiss it.
        dialog.setCancelable(true);//是否可以取消
        //点击提示框以外的区域是否取消
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back arrives as both a down and an up event. The first closes the dialog and
                // nulls the field, so the second finds nothing to dismiss. Returning true keeps
                // the default cancel from also running.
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
        // Nulling the field makes repeated calls, such as from both the close icon and Back, into
        // no-ops.
        if(null != dialog){
            dialog.dismiss();
            dialog = null;
        }
    }
}
