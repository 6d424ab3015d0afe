/*
 * Shows a fixed layout with a title taken from resources and the version text from AppConfig.
 */
package com.elnoza.social.activity;

import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.utils.AppConfig;

/** App name and version, started from the older settings screen. */
public class AboutUsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.about_us_title));
        ((TextView) findViewById(R.id.tv_version)).setText(AppConfig.getInstance().getVersion());
    }
}
