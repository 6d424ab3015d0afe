/*
 * Turns an API response into a user-facing reaction chosen by its code: a toast, a logout back to
 * the login screen, a prompt dialog, or a follow-up request that opens a payment, VIP or
 * verification screen. One lazily created instance is shared by all callers. showResponse stores
 * the passed context on it first, and every later step, including dialog buttons and network
 * callbacks, reads that stored field. A newer showResponse call therefore replaces the context for
 * steps still pending. The failure callbacks of the follow-up requests do nothing.
 */
package com.elnoza.social.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elnoza.social.activity.ExtensionKt;
import com.elnoza.social.activity.LoginActivity;
import com.elnoza.social.activity.UserEditActivity;
import com.elnoza.social.activity.WWVideoActivity;
import com.elnoza.social.activity.WaitActivity;
import com.elnoza.social.bean.GoldBean;
import com.elnoza.social.bean.PriceBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.fragment.VipDialog;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.BaseResponse;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.pay.PayDialog;
import com.elnoza.social.pay.PayType;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

public class ResponseUtil {

    private static ResponseUtil sInstance;
    private Context mContext;

    /**
     * Created on the first call and reused after that.
     */
    public static ResponseUtil getInstance() {
        if (null == sInstance) {
            sInstance = new ResponseUtil();
        }
        return sInstance;
    }

    public void showResponse(BaseResponse response, Context mContext) {
        this.mContext = mContext;
        // Codes are compared in order, and any code not listed falls through to a plain toast of
        // getMsg.
        if (response.getCode() == 40007) {
            ToastUtil.show(response.getMsg());
            Login();
        } else if (response.getCode() == 999) {
            // For example, code 999 with Integer data 3 passes "3" on. Null data or non-Integer
            // data passes "0", so chongzhidialog can always parse its argument.
            if (response.getData() != null && response.getData() instanceof Integer) {
                chongzhidialog(response.getData().toString());
            } else {
                chongzhidialog("0");
            }
        } else if (response.getCode() == 8000) {
            // Code 8000 shows getOther_data_string rather than getMsg, and passes no listener.
            new CommonDialogLimit(mContext, response.getOther_data_string(), null).createMyDialog();
        } else if (response.getCode() == 9999) {
            chongzhidialog9999(response.getMsg());
        } else if (response.getCode() == 9996) {
            chongzhidialog9996(response.getMsg());
        } else if (response.getCode() == 9998) {
            iknow(response.getMsg());
        } else if (response.getCode() == 9995) {//视频认证未通过
            new CommonDialogToast_button(mContext, "提示", response.getMsg(),"立即认证", new DialogToastListener() {
                @Override
                public void OnclickSure() {
                    getAuthStatus();
                }
            }).createMyDialog();
        } else if (response.getCode() == 9994) {//个人资料未完善
            new CommonDialogToast(mContext, "提示", response.getMsg(), "立即完善", "稍后完善", () -> {
                Intent intent = new Intent(mContext, UserEditActivity.class);
                // The current user from UserManager goes to the edit screen as the extra
                // "userbean".
                intent.putExtra("userbean", UserManager.INSTANCE.getUser());
                mContext.startActivity(intent);
            }).createMyDialog();
        } else {
            Failed_toast(null, response.getMsg());
        }
    }

    private void iknow(String msg) {
        new CommonDialogToast_button(mContext, "提示", msg,"知道了", () -> {
        }).createMyDialog();

    }

    private void Failed_toast(Throwable e, String msg) {
        ToastUtil.show(msg);
    }

    /**
     * The login flag is cleared and the login screen opened whether the logout succeeds or
     * fails.
     */
    private void Login() {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                SpUtil.getInstance().setBooleanValue("is_login", false);
                if (mContext instanceof Activity) {
                    // Only an Activity context opens the login screen. With any other context,
                    // only the flag is cleared.
                    ExtensionKt.startAlphaClear((Activity) mContext, LoginActivity.class, null);
                }
            }

            @Override
            public void onError(int i, String s) {
                onSuccess();
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    private void chongzhidialog(String type) {
        //金币余额不足，请充值后再试
        new CommonDialogToast_button(mContext, "提示", "金币余额不足，请充值后再试", "去充值", new DialogToastListener() {
            @Override
            public void OnclickSure() {

                // The recharge button fetches the gold list first. The pay dialog opens only if
                // that request succeeds. mContext is cast to RxFragmentActivity, so the context
                // given to showResponse must be one.
                RequestUtils.vip_gold_list((RxFragmentActivity) mContext, new MyObserver<List<GoldBean>>(mContext) {
                    @Override
                    public void onSuccess(List<GoldBean> inData) {
                        try {
                            // type is parsed here. Anything thrown by parsing, casting or showing
                            // is caught and dropped by the empty catch.
                            new PayDialog().setGoldList(inData).setType(Integer.valueOf(type)).show(((FragmentActivity) mContext).getSupportFragmentManager());
                        } catch (Throwable e) {

                        }
                    }

                    @Override
                    public void onFalied(Throwable e, String msg) {

                    }
                });

            }
        }).createMyDialog();
    }

    /**
     * Starts at -1 and only getAuthStatus changes it. It lives on the shared instance, so an empty
     * status string leaves the value from the previous lookup in place.
     */
    int authStatus = -1;

    public void chongzhidialog9999(String title) {
        // The button loads the VIP price list through getPriceList.
        new CommonDialogToast_button(mContext, "提示", title,"开通VIP", () -> {
            getPriceList();
        }).createMyDialog();

    }

    private void chongzhidialog9996(String title) {
        new CommonDialogToast_button(mContext, "提示", title,"知道了", () -> {
        }).createMyDialog();

    }

    private void getPriceList() {
        RequestUtils.vip_all_list((RxFragmentActivity) mContext, new MyObserver<List<PriceBean>>(mContext) {
            @Override
            public void onSuccess(List<PriceBean> datas) {
                // The VIP dialog receives the fetched prices with the BUY_VIP pay type.
                new VipDialog().setPriceList(datas).setPayActionType(PayType.BUY_VIP.getPayType()).show(((RxFragmentActivity) mContext).getSupportFragmentManager());
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }

    private void getAuthStatus() {
        RequestUtils.user_info((RxFragmentActivity) mContext, new MyObserver<UserBean>(mContext, true) {
            @Override
            public void onSuccess(UserBean inData) {
                if (inData != null) {
                    // A missing auth info or self-video record maps to 9. Otherwise a non-empty
                    // status string is parsed, and Integer.valueOf throws NumberFormatException on
                    // non-numeric text.
                    if (inData.getAuth_info() == null || inData.getAuth_info().getSelf_video() == null) {
                        authStatus = 9;
                    } else {
                        if (!TextUtils.isEmpty(inData.getAuth_info().getSelf_video().getStatus())) {
                            authStatus = Integer.valueOf(inData.getAuth_info().getSelf_video().getStatus());
                        }
                    }
                }
                // Status 0 or 2 opens WaitActivity. Any other value, including -1 and 9, opens
                // WWVideoActivity with the value as the extra "status". For example, a status
                // string "1" becomes 1 and goes to the video screen.
                if (authStatus == 0 || authStatus == 2) {
                    mContext.startActivity(new Intent(mContext, WaitActivity.class));
                } else {
                    Intent intent = new Intent(mContext, WWVideoActivity.class);
                    intent.putExtra("status", authStatus);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }
}
