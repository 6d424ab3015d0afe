/*
 * Shows a profile summary passed in by the caller: avatar, nickname, level, growth points and how
 * many remain to the next level, with a progress bar and a picture chosen by sex.
 */
package com.elnoza.social.activity;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyIdentityActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.iv_heard)
    RoundedImageView ivHeard;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_growth)
    TextView tvGrowth;
    @BindView(R.id.tv_lack_growth)
    TextView tvLackGrowth;
    @BindView(R.id.iv_jianjie)
    ImageView ivJianjie;

    private UserInfoBean userbean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_identity;
    }

    @Override
    protected void main() {
        // The launching intent must carry a UserInfoBean under "userbean"; without it
        // getSerializableExtra returns null and the next line throws.
        userbean = (UserInfoBean) getIntent().getSerializableExtra("userbean");
        ImgLoader.display(userbean.getHead_url(), ivHeard);
        tvNickname.setText(userbean.getNick_name());
        tvLv.setText("当前级别：Lv " + userbean.getLevel());
        tvGrowth.setText("成长值：" + userbean.getGrowth());
        tvLackGrowth.setText("距下一级：" + userbean.getLack_growth());
        // The maximum is growth plus what is still lacking, so the bar fills in proportion.
        // Example: growth 30 and lack 70 give max 100 and progress 30, a bar 30% full.
        progress.setMax(userbean.getGrowth() + userbean.getLack_growth());
        progress.setProgress(userbean.getGrowth());
        // Only sex 2 selects the girl image; every other value selects the boy image.
        if (userbean.getSex() == 2) {
            ivJianjie.setBackground(getResources().getDrawable(R.mipmap.identity_bottom_girl));
        } else {
            ivJianjie.setBackground(getResources().getDrawable(R.mipmap.identity_bottom_boy));
        }

    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
