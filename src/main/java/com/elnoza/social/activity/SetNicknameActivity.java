/*
 * A nickname screen that supplies only its layout, returns no page name and adds nothing to the
 * base screen's behaviour.
 */
package com.elnoza.social.activity;

import com.elnoza.social.R;

public class SetNicknameActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nickname;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void main() {
        super.main();
    }
}
