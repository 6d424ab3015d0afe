/*
 * Static helpers that run a server check and call OnCommonHttpListener.isSure only when the check
 * passes. Each one casts the context to RxFragmentActivity for the request, so callers must pass
 * one. Failed requests are swallowed, and the listener is not told about them. isVip also chooses
 * between going ahead and showing Dialog_Vip, whose callback loads prices and opens VipDialog.
 */
package com.elnoza.social.utils;

import android.content.Context;

import com.elnoza.social.bean.PriceBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.fragment.VipDialog;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.pay.PayType;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

public class CommonHttp {
    /**
     * Calls isSure once the visitor request for tc_id succeeds; nothing happens on failure.
     */
    public static void isCanUserDetail(Context context, int tc_id, OnCommonHttpListener listener) {
        RequestUtils.user_vistitor((RxFragmentActivity)context, tc_id, new MyObserver<String>(context,true) {
            @Override
            public void onSuccess(String bean) {
                listener.isSure();
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }
    public static void isCanSayHi(Context context, int tc_id, OnCommonHttpListener listener) {
        // Calls isSure once the say-hi request for tc_id succeeds; nothing happens on failure.
        RequestUtils.user_say_hi((RxFragmentActivity)context, tc_id, new MyObserver<String>(context) {
            @Override
            public void onSuccess(String bean) {
                listener.isSure();
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }
    public static void isVip(Context context, boolean isfree, OnCommonHttpListener  listener) {
        RequestUtils.user_info((RxFragmentActivity)context, new MyObserver<UserBean>(context,true) {
            @Override
            public void onSuccess(UserBean bean) {
                // Only users with sex 1 are checked. For them, is_vip 1, 2 or 3 goes ahead, and
                // any other value (for example 0) shows Dialog_Vip instead of calling isSure. Any
                // other sex goes ahead at once, for example sex 2 with is_vip 0.
                if (bean.getSex()==1){
                    if (bean.getIs_vip()!=1&& (bean.getIs_vip()!=2)&&( bean.getIs_vip()!=3)){
                        new Dialog_Vip(context, isfree, () -> getPriceList(context)).createMyDialog();
                    }else{
                        listener.isSure();
                    }
                }else{
                    listener.isSure();
                }


            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }
    private static void getPriceList(Context context) {
        RequestUtils.vip_all_list((RxFragmentActivity)context, new MyObserver<List<PriceBean>>(context) {
            @Override
            public void onSuccess(List<PriceBean> bean) {
                // Opens VipDialog with the BUY_VIP pay type and the fetched price list; a failed
                // price request shows nothing.
                new VipDialog()
                        .setPayActionType(PayType.BUY_VIP.getPayType())
                        .setPriceList(bean)
                        .show(((RxFragmentActivity) context).getSupportFragmentManager());
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }
    /**
     * Callback for a passed check only; there is no method for failure.
     */
    public interface OnCommonHttpListener {
         void isSure();
    }
    /** The form without the dialog flag, as Dialog_Vip's two constructors: the flag is false. */
    public static void isVip(Context context, OnCommonHttpListener listener) {
        isVip(context, false, listener);
    }
}
