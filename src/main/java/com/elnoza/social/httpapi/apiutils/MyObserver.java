/*
 * Wraps each API call in an RxJava observer that checks connectivity on subscribe, shows a
 * progress indicator on the main thread when enabled, and hides it on completion or error. onNext
 * dispatches on the response code: 200 caches any UserBean in UserManager and hands the data to
 * onSuccess. Other known codes open dialogs for re-login, top-up, VIP purchase, identity
 * verification or profile editing, and any unknown code goes to Failed_toast and onFalied. Several
 * dialog actions start further requests with nested MyObserver instances, casting the context to
 * RxFragmentActivity.
 */
package com.elnoza.social.httpapi.apiutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elnoza.social.activity.ExtensionKt;
import com.elnoza.social.activity.LoginActivity;
import com.elnoza.social.activity.UserEditActivity;
import com.elnoza.social.activity.WWVideoActivity;
import com.elnoza.social.activity.WaitActivity;
import com.elnoza.social.bean.GoldBean;
import com.elnoza.social.bean.OtherData;
import com.elnoza.social.bean.PriceBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.fragment.VipDialog;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.pay.PayDialog;
import com.elnoza.social.pay.PayType;
import com.elnoza.social.utils.CommonDialogLimit;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.CommonDialogToast_button;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.SpUtil;
import com.elnoza.social.utils.ToastUtil;
import com.elnoza.social.view.GeneralIndicatorsKt;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class MyObserver<T> extends BaseObserver<T> {
    /**
     * The flag is read only when mRunnable runs, so enableProgress takes effect if it is called
     * before onSubscribe posts the runnable.
     */
    private boolean showProgress;
    private Handler mHandler;
    private Disposable d;
    private Context mContext;
    /**
     * Shows progress only for a FragmentActivity context; onSubscribe posts it and hidDialog
     * removes it again.
     */
    private Runnable mRunnable = () -> {
        if (showProgress) {
            if (mContext instanceof FragmentActivity) {
                GeneralIndicatorsKt.showProgress(((FragmentActivity) mContext).getSupportFragmentManager());
            }
        }
    };

    /**
     * showProgress is a Boolean that gets unboxed, so passing null throws NullPointerException.
     */
    public MyObserver(Context context, Boolean showProgress) {
        super();
        this.showProgress = showProgress;
        mContext = context;
        // The handler is bound to the main looper so the progress indicator is shown on the UI
        // thread, whichever thread subscribes.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public MyObserver(Context context) {
        this(context, false);
    }


    public MyObserver<T> enableProgress(boolean isEnable) {
        this.showProgress = isEnable;
        return this;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.d = d;
        if (!isConnected(mContext)) {
            ToastUtil.show("未连接网络");
            // When offline the subscription is disposed here and no progress runnable is posted
            // for this call.
            if (!d.isDisposed()) d.dispose();
        } else {
            // Posting with zero delay defers the dialog to a later main-loop turn; if the call
            // finishes first, hidDialog removes the pending runnable and no dialog appears.
            mHandler.postDelayed(mRunnable, 0);
        }

    }

    @Override
    public void onError(Throwable e) {
        if (d.isDisposed()) d.dispose();
        // A null error is replaced so the calls below always get a non-null Throwable.
        if (e == null) {
            e = new IllegalAccessException("网络错误~");
        }
        hidDialog();

        // Failed_toast and onFalied each get the message from a separate call to
        // RxExceptionUtil.exceptionHandler.
        Failed_toast(e, RxExceptionUtil.exceptionHandler(e));
        onFalied(e, RxExceptionUtil.exceptionHandler(e));
        super.onError(e);
    }

    @Override
    public void onComplete() {
        if (d.isDisposed()) d.dispose();
        hidDialog();
        super.onComplete();
    }

    public void hidDialog() {
        mHandler.removeCallbacks(mRunnable);
        if (mContext instanceof FragmentActivity) {
            GeneralIndicatorsKt.hideProgress(((FragmentActivity) mContext).getSupportFragmentManager());
        }

    }

    /**
     * A missing active network counts as offline; otherwise the result is whether that network is
     * available.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        if (info == null) {
            return false;
        } else {
            return info.isAvailable();
        }

    }

    @Override
    public void onNext(BaseResponse<T> response) {
        Logger.w("getResponse::" + response.getCode() + ":\t " + response.getMsg() + "\n" + response.getData());
        // Code 200 is the only path to onSuccess; an exception thrown by the subclass's onSuccess
        // is caught and logged so that it does not propagate out of onNext.
        if (response.getCode() == 200) {
            T t = response.getData();
            // A UserBean result is stored in UserManager before onSuccess runs, so the subclass
            // already sees the updated user.
            if (t instanceof UserBean) {
                UserManager.INSTANCE.setUser((UserBean) t);
            }
            try {
                onSuccess(response.getData());
            } catch (Throwable e) {
                e.printStackTrace();
                Logger.d(mContext.toString() + "::onNext--->" + e.toString());
            }

        } else if (response.getCode() == 40007) {

            // Code 40007 shows the server message and then logs out to the login screen.
            ToastUtil.show(response.getMsg());
            Login();
        } else if (response.getCode() == 8000) {
            // For 8000 and the other dialog codes below, neither onSuccess nor onFalied is called;
            // only the dialog reacts.
            showTipDialog(response.getOther_data_string());
        } else if (response.getCode() == 999) {
            // For code 999 the data's text is later parsed as the pay type, so it is expected to
            // be an integer string.
            chongzhidialog(response.getData().toString());
        } else if (response.getCode() == 9999) {
            chongzhidialog9999(response.getMsg());
        } else if (response.getCode() == 9996) {
            chongzhidialog9996(response.getMsg());
        } else if (response.getCode() == 9998) {
            iknow(response.getMsg());
        } else if (response.getCode() == 9995) {
            CommonDialogToast_button commonDialogToast_button =
                    new CommonDialogToast_button(mContext, "提示", response.getMsg(), "立即认证", new DialogToastListener() {

                        @Override
                        public void OnclickSure() {
                            getAuthStatus();
                        }
                    });
            commonDialogToast_button.createMyDialog();
        } else if (response.getCode() == 9994) {
            CommonDialogToast commonDialogToast = new CommonDialogToast(mContext, "提示", response.getMsg(), "立即完善", "稍后完善", () -> {
                Intent intent = new Intent(mContext, UserEditActivity.class);
                intent.putExtra("userbean", UserManager.INSTANCE.getUser());
                mContext.startActivity(intent);
            });
            commonDialogToast.createMyDialog();
        } else {
            // Unrecognised codes toast the server message and pass a generic Throwable to onFalied
            // along with that message.
            Failed_toast(null, response.getMsg());
            onFalied(new Throwable("未知错误～"), response.getMsg());
        }
        super.onNext(response);
    }

    private void iknow(String msg) {
        CommonDialogToast_button commonDialogToast_button =
                new CommonDialogToast_button(mContext, "提示", msg, "知道了", () -> {

                });
        commonDialogToast_button.createMyDialog();
    }

    public void Failed_toast(Throwable e, String msg) {
        ToastUtil.show(msg);

    }

    public void Login() {
        // onError calls onSuccess, so the local login flag is cleared and the login screen opens
        // even when the EMClient logout fails.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                SpUtil.getInstance().setBooleanValue("is_login", false);
                // Navigation happens only for an Activity context; otherwise only the stored flag
                // changes.
                if (mContext instanceof Activity) {
                    ExtensionKt.startAlphaClear((Activity) mContext, LoginActivity.class, null);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                onSuccess();
            }
        });

    }

    public abstract void onFalied(Throwable e, String msg);

    public abstract void onSuccess(T t);

    public void chongzhidialog(String data) {
        CommonDialogToast_button commonDialogToast_button =
                new CommonDialogToast_button(mContext, "提示", "金币余额不足，请充值后再试", "去充值", new DialogToastListener() {
                    @Override
                    public void OnclickSure() {
                        // This requires mContext to be an RxFragmentActivity. The nested observer
                        // has progress turned off and ignores failures.
                        RequestUtils.vip_gold_list((RxFragmentActivity) mContext, new MyObserver<List<GoldBean>>(mContext) {
                            @Override
                            public void onFalied(Throwable e, String msg) {
                            }

                            @Override
                            public void onSuccess(List<GoldBean> beans) {
                                try {
                                    // A non-numeric data string throws inside Integer.valueOf and
                                    // is swallowed by the catch, so the pay dialog does not open.
                                    new PayDialog().setGoldList(beans).setType(Integer.valueOf(data)).show(((FragmentActivity) mContext).getSupportFragmentManager());
                                } catch (Throwable e) {
                                }
                            }
                        });

                    }
                });
        commonDialogToast_button.createMyDialog();

    }

    public void chongzhidialog9999(String msg) {
        CommonDialogToast_button commonDialogToast_button =
                new CommonDialogToast_button(mContext, "提示", msg, "开通VIP", () -> {
                    getPriceList();
                });
        commonDialogToast_button.createMyDialog();

    }

    public void chongzhidialog9996(String msg) {
        CommonDialogToast_button commonDialogToast_button =
                new CommonDialogToast_button(mContext, "提示", msg, "知道了", () -> {

                });
        commonDialogToast_button.createMyDialog();

    }

    private void getPriceList() {
        RequestUtils.vip_all_list((RxFragmentActivity) mContext, new MyObserver<List<PriceBean>>(mContext) {

            @Override
            public void onFalied(Throwable e, String msg) {
            }

            @Override
            public void onSuccess(List<PriceBean> priceBeans) {
                new VipDialog().setPriceList(priceBeans).setPayActionType(PayType.BUY_VIP.getPayType()).show(((RxFragmentActivity) mContext).getSupportFragmentManager());
            }
        });
    }

    /**
     * Starts at -1. Inside getAuthStatus the nested observer uses its own inherited copy of this
     * field, so each check starts from -1.
     */
    int authStatus = -1;

    private void getAuthStatus() {
        RequestUtils.user_info((RxFragmentActivity) mContext, new MyObserver<UserBean>(mContext, true) {
            @Override
            public void onFalied(Throwable e, String msg) {
            }

            @Override
            public void onSuccess(UserBean bean) {
                if (bean != null) {
                    // Missing auth info or self video maps to 9, while an empty status or a null
                    // bean leaves -1.
                    if (bean.getAuth_info() != null && bean.getAuth_info().getSelf_video() != null) {
                        if (!TextUtils.isEmpty(bean.getAuth_info().getSelf_video().getStatus())) {
                            authStatus = Integer.valueOf(bean.getAuth_info().getSelf_video().getStatus());
                        }
                    } else {
                        authStatus = 9;
                    }

                }
                // Statuses 0 and 2 open the waiting screen; every other value, including -1 and 9,
                // opens WWVideoActivity with the status as an extra.
                if (authStatus == 0 || authStatus == 2) {
                    mContext.startActivity(new Intent(mContext, WaitActivity.class));
                } else {

                    Intent intent = new Intent(mContext, WWVideoActivity.class);
                    intent.putExtra("status", authStatus);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void showTipDialog(OtherData data) {
        // Builds the limit dialog from the response's other data without a listener.
        new CommonDialogLimit(mContext, data, null).createMyDialog();
    }

}
