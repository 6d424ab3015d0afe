/*
 * Settings screen whose rows and logout button all send clicks to onViewClicked through
 * SetActivity_ViewBinding. onViewClicked switches on the view id and opens the matching screen.
 * The agreement rows reuse WebActivity with a URL and a title. Logout first signs out of the
 * Hyphenate chat client, and only in its callback clears the local login flag, opens LoginActivity
 * and finishes the activities that ActivityCollectorUtil holds.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.utils.ActivityCollectorUtil;
import com.elnoza.social.utils.SpUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class SetActivity extends BaseActivity {

    @BindView(R.id.rl_account_info)
    RelativeLayout rlAccountInfo;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout rlUserAgreement;
    @BindView(R.id.rl_privacy_agreement)
    RelativeLayout rlPrivacyAgreement;
    @BindView(R.id.rl_aboutus)
    RelativeLayout rlAboutus;
    @BindView(R.id.rl_unaccount)
    RelativeLayout rlUnaccount;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void main() {
        setTitle("设置");
    }

    /**
     * Every id listed here has a listener attached in SetActivity_ViewBinding that forwards the
     * clicked view, so the switch can tell the rows apart by id.
     */
    @OnClick({R.id.rl_account_info, R.id.rl_user_agreement, R.id.rl_privacy_agreement, R.id.rl_aboutus, R.id.rl_unaccount, R.id.btn_logout,R.id.rl_clear_cache})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_account_info:
                startActivity(new Intent(this, AccountInfoActivity.class));
                break;
            case R.id.rl_clear_cache:
                break;
            case R.id.rl_user_agreement:
                // WebActivity reads the page address from "h5_url" and the header text from
                // "h5_title". Both agreement rows build the same kind of intent and differ only in
                // these values.
                Intent user_intent = new Intent(this, WebActivity.class);
                user_intent.putExtra("h5_url", "http://h5.example/userAgreement.html");
                user_intent.putExtra("h5_title", "用户协议");
                startActivity(user_intent);
                break;
            case R.id.rl_privacy_agreement:
                Intent privacy_intent = new Intent(this, WebActivity.class);
                privacy_intent.putExtra("h5_url", "http://h5.example/privacy.html");
                privacy_intent.putExtra("h5_title", "隐私协议");
                startActivity(privacy_intent);
                break;
            case R.id.rl_aboutus:
                startActivity(new Intent(this,AboutUsActivity.class));
                break;
            case R.id.rl_unaccount:
                startActivity(new Intent(this,CancelActivity.class));
                break;
            case R.id.btn_logout:

                // onError runs the same local logout steps as onSuccess, so a failed chat logout
                // still clears the flag and leaves for the login screen.
                EMClient.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        // The flag is cleared first, then LoginActivity is started, and then
                        // finishAllActivity runs.
                        SpUtil.getInstance().setBooleanValue("is_login", false);
                        startActivity(new Intent(SetActivity.this, LoginActivity.class));

                        ActivityCollectorUtil.finishAllActivity();
                    }

                    @Override
                    public void onError(int i, String s) {
                        onSuccess();
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }

                });

                break;
        }
    }
}
