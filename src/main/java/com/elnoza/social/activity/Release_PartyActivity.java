/*
 * Shows activity_release__party and otherwise defers to BaseActivity.main.
 */
package com.elnoza.social.activity;

import com.elnoza.social.R;

public class Release_PartyActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release__party;
    }

    @Override
    protected void main() {
        super.main();
    }
}
