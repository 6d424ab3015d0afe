/*
 * Runs the account-deletion screen. Its button stays disabled during a ten-second countdown.
 * Pressing it then opens a confirmation dialog, and confirming calls cancelUser. The countdown
 * runs on a scheduled executor but posts every tick to the UI thread, so the button and its
 * counter change only there. Deletion goes through the server request first and the chat logout
 * second.
 */
package com.elnoza.social.activity;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.SpUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CancelActivity extends BaseActivity {


    @BindView(R.id.btn_cancel)
    Button btnCancel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel;
    }

    @Override
    protected void main() {
        // Starts the lock at 10. The button shows (10s) at once and becomes pressable on the tenth
        // one-second tick.
        countdownToGetCode(10);
    }

    @Override
    protected String getPageName() {
        return "注销账号";
    }


    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        // Deletion is wired only to the dialog's confirm callback.
        new CommonDialogToast(this, "确认注销？", "请确认是否立即注册账户",
                new DialogToastListener() {
                    @Override
                    public void OnclickSure() {
                        cancelUser();
                    }

                }).createMyDialog();

    }
    /**
     * Disables the button and counts down from time, once per second. With time = 10, the first
     * tick (after one second) shows (9s). The tenth tick reaches 0, restores the plain label,
     * enables the button, turns it red with white text and stops the executor.
     */
    private void countdownToGetCode(int time) {
        btnCancel.setText("申请注销(" + time + "s)");
        btnCancel.setEnabled(false);
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(2);
        scheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
            // The counter belongs to this one scheduled task. It is only decremented inside
            // runOnUiThread, so it changes only on the UI thread.
            int t = time;

            @Override
            public void run() {
                //倒计时
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        t--;
                        // The <= test makes a time of 0 or less finish on the first tick instead
                        // of counting into negative numbers.
                        if (t <= 0) {
                            btnCancel.setText("申请注销");
                            btnCancel.setEnabled(true);
                            btnCancel.setBackground(getResources().getDrawable(R.drawable.button_oval_red));
                            btnCancel.setTextColor(getResources().getColor(R.color.white));
                            // Without this shutdown the task would keep firing every second and
                            // re-apply the enabled state.
                            scheduledExecutorService.shutdown();
                        } else {
                            btnCancel.setText("申请注销" + "(" + t + "s)");
                        }
                    }
                });
            }
        }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Deletes the account on the server, then logs out of the chat client. The is_login flag is
     * cleared and the login screen opened once the server deletion succeeds, whether or not the
     * chat logout succeeds.
     */
    private void cancelUser(){
        RequestUtils.public_login_delete((this), new MyObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        SpUtil.getInstance().setBooleanValue("is_login", false);
                        ExtensionKt.startAlphaClear(CancelActivity.this, LoginActivity.class,null);
                    }

                    @Override
                    public void onError(int i, String s) {
                        SpUtil.getInstance().setBooleanValue("is_login", false);
                        ExtensionKt.startAlphaClear(CancelActivity.this, LoginActivity.class,null);
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }

            @Override
            public void onFalied(Throwable t, String errorMsg) {

            }
        });
    }
}
