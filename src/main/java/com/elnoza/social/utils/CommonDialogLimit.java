/*
 * Builds and shows a limit prompt dialog whose title, message, buttons and click actions depend on
 * the type and match list carried by an OtherData. createMyDialog inflates the layout, fills the
 * views and rewires the submit and VIP buttons per type. It then shows a new Dialog held in the
 * dialog field. Depending on the type, the rewired buttons either start requests that lead to a
 * VIP purchase dialog or a verification screen, or open a web page. closeDialog dismisses and
 * clears the held dialog, and matcherSearchText colors keywords from the match list inside the
 * message.
 */
package com.elnoza.social.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.CommonWebActivity;
import com.elnoza.social.activity.WWVideoActivity;
import com.elnoza.social.activity.WaitActivity;
import com.elnoza.social.bean.OtherData;
import com.elnoza.social.bean.PriceBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.fragment.VipDialog;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.DomainsKt;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

//提示弹框
public class CommonDialogLimit {

    private Dialog dialog;

    private TextView tv_title;
    private TextView tv_content;
    private ImageView iv_closed;
    private Button btn_vip;
    private Button btn_sub;
    private Context mContext;
    private DialogToastListener listener;
    /**
     * Supplies tips (title), info (message), type (which branch fills the buttons), match
     * (keywords to color) and before_action_type (the pay action handed to VipDialog).
     */
    OtherData info;
    /**
     * Last parsed verification status; it starts at -1 and keeps its value between requests, so an
     * empty status string in a later reply reuses the earlier value.
     */
    int authStatus=-1;


    public CommonDialogLimit(Context context, OtherData info, DialogToastListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.info=info;
    }

    /**
     * Type 1 and type 2 buttons cast mContext to RxFragmentActivity, so the context must be one
     * when those types are shown.
     */
    public void createMyDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_common_limit, null);

        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(info.tips);
        tv_content = view.findViewById(R.id.tv_msg);
        iv_closed = view.findViewById(R.id.iv_closed);
        iv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        btn_sub = view.findViewById(R.id.btn_sub);
        btn_vip = view.findViewById(R.id.btn_vip);
        btn_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        // Default submit handler for type 0 and every type above 2; it closes the dialog only when
        // a listener exists, so with a null listener the tap changes nothing.
        btn_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnclickSure();
                    closeDialog();
                }
            }
        });

        String content = this.info.info;
        Log.e("matchWord",this.info.type+"--->"+ this.info.match);
        tv_content.setText(content);
        // Type 0 only relabels the button; types 1 and 2 replace the submit listener set above;
        // any other value takes the default branch.
        switch (this.info.type) {
            case 0:
                btn_sub.setText("知道了");
                break;
            case 1:
                btn_sub.setText("立即认证");

                // Only the first keyword is colored for type 1, even when the list holds more.
                if(info.match!=null&&info.match.size()>0) {
                    tv_content.setText(matcherSearchText(content,info.match.get(0)));
                }
                // Unlike the default handler, this one leaves the dialog open while getAuthStatus
                // requests user info and then opens the next screen.
                btn_sub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnclickSure();
                        }
                        getAuthStatus();
                    }
                });
                break;
            case 2:
                btn_sub.setText("免费领取");
                // Notifies the listener, then opens the share page in CommonWebActivity; the
                // dialog stays open behind it.
                btn_sub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnclickSure();
                        }
                        CommonWebActivity.open(mContext, DomainsKt.getShareUrl(), "邀请好友",1);
                    }
                });
                btn_vip.setText("开通VIP");
                btn_vip.setVisibility(View.VISIBLE);
                // The VIP button is shown only for type 2; it fetches prices and shows VipDialog
                // without closing this dialog.
                btn_vip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPriceList();
                    }
                });
                view.findViewById(R.id.vip_info).setVisibility(View.VISIBLE);
                // Needs at least two keywords: the first colors the free-VIP string and the second
                // the buy-VIP string. With zero or one keyword, both views keep their layout text.
                if(info.match!=null&&info.match.size()>1){
                    ((TextView)view.findViewById(R.id.tv_free_vip)).setText(matcherSearchText(mContext.getResources().getString(R.string.get_free_vip),info.match.get(0)));
                    ((TextView)view.findViewById(R.id.tv_get_vip)).setText(matcherSearchText(mContext.getResources().getString(R.string.get_vip),info.match.get(1)));

                }


                break;
            default:
                btn_sub.setText("立即获取");
                // Only lists of one or two keywords are colored; an empty list or one with three
                // or more leaves the message plain.
                if(info.match!=null){
                    switch (info.match.size()){
                        case 1:
                            tv_content.setText(matcherSearchText(content,info.match.get(0)));
                            break;
                        case 2:
                            tv_content.setText(matcherSearchText(content,info.match.get(0),info.match.get(1)));
                            break;
                    }

                }



                break;


        }


        dialog = new Dialog(mContext, R.style.dialog);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Back is still handled through the key listener below, while touches outside the window
        // are ignored.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // onKey fires for both the press and the release of Back. The first call dismisses and
        // nulls dialog, so the second finds null and does nothing. Returning true consumes the key
        // so the default cancel does not run as well.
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
     * Repeated calls have no effect because the field is nulled after the first dismiss, and a
     * later createMyDialog builds a new dialog.
     */
    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();

            dialog = null;
        }

    }

    private void getPriceList() {
        // A failed price request is ignored and shows nothing. On success the list and
        // info.before_action_type are passed to a new VipDialog.
        RequestUtils.vip_all_list((RxFragmentActivity)mContext, new MyObserver<List<PriceBean>>(mContext) {
            @Override
            public void onSuccess(List<PriceBean> bean) {
                new VipDialog()
                        .setPriceList(bean)
                        .setPayActionType(info.before_action_type)
                        .show(((RxFragmentActivity) mContext).getSupportFragmentManager());
            }

            @Override
            public void onFalied(Throwable e, String code) {

            }
        });
    }

    /**
     * Maps the user's video verification state to a screen. No auth info or no self_video gives 9;
     * otherwise a non-empty status string is parsed with Integer.valueOf. Status 0 or 2 opens
     * WaitActivity, and any other value, including 9 or the initial -1, opens WWVideoActivity with
     * the value in the "status" extra. Example: status "2" opens WaitActivity; status "1" opens
     * WWVideoActivity with status 1.
     */
    private void getAuthStatus() {
        RequestUtils.user_info((RxFragmentActivity) mContext, new MyObserver<UserBean>(mContext, true) {
            @Override
            public void onSuccess(UserBean bean) {
                // A null bean skips parsing, so the previous authStatus (at first -1) decides the
                // screen.
                if (bean != null) {
                    if (bean.getAuth_info()==null||bean.getAuth_info().getSelf_video()==null){//无认证信息则显示立即认证
                        authStatus=9;
                    }else {
                        if(!TextUtils.isEmpty(bean.getAuth_info().getSelf_video().getStatus())){
                            authStatus=Integer.valueOf(bean.getAuth_info().getSelf_video().getStatus());
                        }
                    }

                }
                if (authStatus==0||authStatus==2){//认证 状态，审核中
                    mContext.startActivity(new Intent(mContext, WaitActivity.class));

                }else{//未认证
                    Intent intent=new Intent(mContext, WWVideoActivity.class);

                    intent.putExtra("status",authStatus);
                    mContext.startActivity(intent);

                }
            }

            @Override
            public void onFalied(Throwable e, String code) {

            }
        });
    }
    /**
     * Colors only the first occurrence of keyword; for example, text "abc50" with keyword "50"
     * gives start 3 and a span over 3 to 5. A missing keyword returns the text uncolored, and
     * exclusive bounds keep text inserted at either edge uncolored.
     */
    public  SpannableStringBuilder matcherSearchText(String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        int start = text.indexOf(keyword);
        if(start!=-1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF495D"));
            builder.setSpan(foregroundColorSpan, start, start+keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Log.e("matchWord",keyword+" \n------->"+builder);
        return builder;
    }
    /**
     * Applies the one-keyword logic twice to the same builder; each keyword colors only its first
     * occurrence and gets its own span, even where the two overlap.
     */
    public  SpannableStringBuilder matcherSearchText(String text, String keyword1,String keyword2) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        int start = text.indexOf(keyword1);
        if(start!=-1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF495D"));
            builder.setSpan(foregroundColorSpan, start, start+keyword1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start2 = text.indexOf(keyword2);
        if(start2!=-1) {
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFF495D"));
            builder.setSpan(foregroundColorSpan2, start2, start2+keyword2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }
}
