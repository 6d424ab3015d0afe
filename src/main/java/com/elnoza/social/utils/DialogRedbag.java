/*
 * Shows a full-screen dialog for one red packet described by an OpenRedBagBean, changing its look
 * by the bean's numeric type. createMyDialog inflates the layout, fills the sender's avatar and
 * name, then calls initType to set the background and which views are visible. For type 4 the open
 * image sends a request through RequestUtils; on success the returned bean replaces the current
 * one and initType runs again, redrawing the same views in place. redbag_id is copied once at
 * construction and is what both the request and the detail screen use, so it does not change when
 * the bean is replaced.
 */
package com.elnoza.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.RedbagDetailActivity;
import com.elnoza.social.bean.OpenRedBagBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class DialogRedbag {

    private Context context;
    private Dialog dialog;
    private ImageView iv_bg,iv_close,iv_head,iv_kai ;
    private TextView tv_nickname,tv_detail,tv_toast;
    private DcTextViewRunNumber tv_content;
    private OpenRedBagBean bean;
    private String redbag_id;

    public DialogRedbag(Context context, OpenRedBagBean bean) {
        this.context = context;
        this.bean=bean;
        this.redbag_id=bean.getRedbag_id();
    }

    public void createMyDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_redbag, null);
        iv_close = view.findViewById(R.id.iv_closed);
        iv_close.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        iv_head = view.findViewById(R.id.iv_head);
        ImgLoader.display(bean.getHead_url(),iv_head);

        tv_nickname = view.findViewById(R.id.tv_nickname);
        tv_nickname.setText(bean.getNick_name()+"的红包");

        iv_bg = view.findViewById(R.id.iv_bg);
        iv_kai = view.findViewById(R.id.iv_kai);
        tv_content = view.findViewById(R.id.tv_content);
        tv_detail = view.findViewById(R.id.tv_detail);
        tv_toast = view.findViewById(R.id.tv_toast);

        // Must run after every findViewById above, because initType uses those fields.
        initType();

        dialog = new Dialog(context, R.style.dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(true);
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

    private void initType() {
        // Types 1 to 3 all show the opened background and hide the open image; they differ in the
        // text and in whether the detail and toast views appear.
        if(bean.getType()==1){//已领取到金币
            iv_bg.setBackground(context.getResources().getDrawable(R.mipmap.redbag_open));
            iv_kai.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            // setText gives an initial text; the following calls hand the amount to the custom
            // view, which then runs its own number display.
            tv_content.setText(bean.getAmount()+"金币");
            tv_content.setShowNum(bean.getAmount(),0);
            tv_content.setRunCount(20);
            tv_content.startRun();
            tv_detail.setVisibility(View.VISIBLE);
            tv_toast.setVisibility(View.VISIBLE);
        }else if(bean.getType()==2) {//已被领完
            iv_bg.setBackground(context.getResources().getDrawable(R.mipmap.redbag_open));
            iv_kai.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText("你来晚了，红包已经被领完了");
            tv_detail.setVisibility(View.VISIBLE);
            tv_toast.setVisibility(View.GONE);
        }else if(bean.getType()==3){//已过期
            iv_bg.setBackground(context.getResources().getDrawable(R.mipmap.redbag_open));
            iv_kai.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText("超过24小时，红包已经过期了");
            tv_detail.setVisibility(View.GONE);
            tv_toast.setVisibility(View.GONE);
        }else if(bean.getType()==4){//未领取
            iv_kai.setVisibility(View.VISIBLE);
            iv_bg.setBackground(context.getResources().getDrawable(R.mipmap.redbag_bg));
            tv_content.setVisibility(View.GONE);
            tv_detail.setVisibility(View.GONE);
            tv_toast.setVisibility(View.GONE);
            iv_kai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRedbag();
                }
            });
        }
        // Set on every initType call, replacing the earlier listener; visibility from the branch
        // above decides whether it can be tapped.
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,RedbagDetailActivity.class);
                intent.putExtra("redbag_id",redbag_id);
                context.startActivity(intent);
                // The detail screen is started before the dialog closes, using the redbag_id
                // captured at construction.
                closeDialog();
            }
        });
    }

    private void openRedbag(){
        // The context must be an RxFragmentActivity or the cast throws; a failed request leaves
        // the dialog unchanged since the failure callback does nothing.
        RequestUtils.redbag_record_get((RxFragmentActivity) context, redbag_id, new MyObserver<OpenRedBagBean>(context) {
            @Override
            public void onSuccess(OpenRedBagBean openRedbagBean) {
                // Replacing the bean and rerunning initType switches the same dialog to the state
                // the server returned, for example type 1 with the amount.
                bean=openRedbagBean;
                initType();
            }

            @Override
            public void onFalied(Throwable e, String code) {

            }
        });
    }




    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference makes repeated closeDialog calls a no-op.
            dialog = null;
        }
    }
}
