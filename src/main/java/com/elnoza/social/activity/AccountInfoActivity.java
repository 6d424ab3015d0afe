/*
 * Fills a layout with the account id from AppConfig and the mobile number of the user that
 * UserManager holds.
 */
package com.elnoza.social.activity;

import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.utils.AppConfig;

/** Account details of the signed-in user, started from the settings screens. */
public class AccountInfoActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.account_info_title));
        // getUser() is used without a null check, so this screen expects a signed-in user.
        UserBean user = UserManager.INSTANCE.getUser();
        ((TextView) findViewById(R.id.tv_account_id)).setText(AppConfig.getInstance().getUid());
        ((TextView) findViewById(R.id.tv_account_mobile)).setText(user.getMobile());
    }
}
