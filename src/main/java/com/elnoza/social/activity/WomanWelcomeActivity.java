/*
 * Shows a screen with one submit button whose click opens WWUploadPicActivity and closes this
 * activity; the views are bound with ButterKnife in onCreate.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;

public class WomanWelcomeActivity extends BaseActivity {

    @BindView(R.id.btn_sub)
    Button btnSub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_woman_welcome;
    }

    @Override
    protected void main() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        startActivity(new Intent(this,WWUploadPicActivity.class));
        // finish removes this activity from the back stack, so pressing back from the upload
        // screen does not return here.
        finish();
    }

}
