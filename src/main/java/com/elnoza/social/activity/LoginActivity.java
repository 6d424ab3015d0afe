/*
 * Drives a two-step phone login. sendCode checks the number, asks the server for an SMS code and
 * starts a countdown that keeps the resend link disabled. login sends the phone and code, then
 * chains the push alias, the IM login and a profile fetch before choosing the next screen. Each
 * step starts only from the success callback of the one before, so a failure at any point leaves
 * the user on this screen. The timer field is shared between sendCode and onDestroy, which cancels
 * it.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.LoginBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.utils.ActivityCollectorUtil;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.ExtensionsKt;
import com.elnoza.social.utils.SpUtil;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import cn.jpush.android.api.JPushInterface;

/**
 * Phone and SMS-code login. The uid and token are kept, the IM account logs in with the uid, and
 * the profile decides the next screen: a new user (sex 0) completes it, others go to the main one.
 */
public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    /**
     * Set only once a code has been sent; until then it is null, which onDestroy checks.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected String getPageName() {
        return "登录页";
    }

    @Override
    protected void main() {
        ActivityCollectorUtil.addActivity(this);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    /**
     * Returns the trimmed number, or null after showing a toast when the number is empty or fails
     * the mobile-number check; both callers stop on null.
     */
    private String phone() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return null;
        }
        if (!ExtensionsKt.isMobilePhone(phone)) {
            ToastUtil.show("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    private void sendCode() {
        String phone = phone();
        if (phone == null) return;
        // Disabled before the request so repeated taps cannot send several codes; it is enabled
        // again by a failure or by the end of the countdown.
        tvGetCode.setEnabled(false);
        RequestUtils.SendSmsCode(this, phone, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                ToastUtil.show("验证码已发送");
                // Runs for DEFAULT_TIME seconds with one-second ticks; left is in milliseconds, so
                // 42500 left shows "42s".
                timer = new CountDownTimer(AppConfig.DEFAULT_TIME * 1000L, 1000) {
                    @Override
                    public void onTick(long left) {
                        tvGetCode.setText(left / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");
                    }
                }.start();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                tvGetCode.setEnabled(true);
            }
        });
    }

    private void login() {
        String phone = phone();
        if (phone == null) return;
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        RequestUtils.Login(this, phone, code, new MyObserver<LoginBean>(this, true) {
            @Override
            public void onSuccess(LoginBean result) {
                // Login state is stored before the push and IM steps, so it is kept even if those
                // later steps fail.
                AppConfig.getInstance().setLoginInfo(result.getUid(), result.getToken(), true);
                SpUtil.getInstance().setBooleanValue("is_login", true);
                JPushInterface.setAlias(getApplicationContext(), result.getUid(), null);
                // The IM account uses the uid as both its user name and its password.
                EMClient.getInstance().login(result.getUid(), result.getUid(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // Moved onto the main thread before touching the UI, because forward()
                        // starts an activity and the error branch shows a toast.
                        runOnUiThread(() -> forward());
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String message) {
                        runOnUiThread(() -> ToastUtil.show(message));
                    }
                });
            }

            // A failure does nothing here, so the form stays filled in for another try.
            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    private void forward() {
        RequestUtils.user_info(this, new MyObserver<UserBean>(this) {
            @Override
            public void onSuccess(UserBean result) {
                UserManager.INSTANCE.setUser(result);
                // Sex 0 marks an unfinished profile; the same decision is also saved as the string
                // "1" or "0".
                boolean isNew = result.getSex() == 0;
                SpUtil.getInstance().setStringValue("login_is_new", isNew ? "1" : "0");
                startActivity(new Intent(LoginActivity.this, isNew ? PerfectInfoActivity.class : MainActivity.class));
                // finish() removes the login screen from the back stack, so Back does not return
                // to it.
                finish();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancel the countdown so its ticks stop touching the views of a destroyed activity.
        if (timer != null) timer.cancel();
        ActivityCollectorUtil.removeActivity(this);
        super.onDestroy();
    }
}
