/*
 * Shows one application to join an invitation and lets the user agree to it or reject it. The id
 * arrives as the "noticeid" intent extra. The detail is fetched once, and the views are filled
 * only after that fetch succeeds. Each button sends the same id to the server and closes the
 * screen once the server reports success. When a request fails, the screen is left as it is.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.bean.ArticleInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 申请报名邀约
 */
public class SignMemberActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_isvip)
    ImageView ivIsvip;
    @BindView(R.id.ll_boy_lv)
    LinearLayout llBoyLv;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_girl_age)
    LinearLayout llGirlAge;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.theme_name)
    TextView themeName;
    @BindView(R.id.tv_othername)
    TextView tvOthername;
    @BindView(R.id.ll_joinparty)
    LinearLayout llJoinparty;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.tv_hulve)
    TextView tvHulve;
    /**
     * Defaults to 0 when the launching intent has no "noticeid" extra; the fetch, agree and reject
     * requests all send this same value.
     */
    private int noticeid;
    /**
     * Stays null until the fetch succeeds, and initView dereferences it without a check, so
     * initView may run only from that success callback.
     */
    private ArticleInfoBean noticebean;

    @Override
    protected void main() {
        noticeid = getIntent().getIntExtra("noticeid", 0);
        setTitle("申请报名邀约");
        getNoticeInfo();
    }

    private void getNoticeInfo() {
        RequestUtils.article_apply_info(this, noticeid, new MyObserver<ArticleInfoBean>(this) {
            @Override
            public void onSuccess(ArticleInfoBean result) {
                noticebean = result;
                initView();
            }

            @Override
            public void onFalied(Throwable throwable, String errorMsg) {
            }
        });
    }

    private void initView() {
        // The join section is revealed only here, so it appears only after real data has been
        // bound.
        llJoinparty.setVisibility(View.VISIBLE);
        ImgLoader.display(noticebean.getUser().getHead_url(), ivHead);
        tvName.setText(noticebean.getUser().getNick_name());
        // Only sex values 1 and 2 are handled; any other value leaves both the level and age
        // layouts at their layout defaults.
        if (noticebean.getUser().getSex() == 1) {
            //男生显示等级~~
            llBoyLv.setVisibility(View.VISIBLE);
            llGirlAge.setVisibility(View.GONE);
            // 0 and -1 share the first badge. A value outside -1..3 loads nothing, so ivIsvip
            // keeps whatever it showed before.
            if (noticebean.getUser().getIs_vip() == 0 || noticebean.getUser().getIs_vip() == -1) {
                Glide.with(this).load(R.mipmap.newvip0).into(ivIsvip);
            } else if (noticebean.getUser().getIs_vip() == 1) {
                Glide.with(this).load(R.mipmap.newvip1).into(ivIsvip);
            } else if (noticebean.getUser().getIs_vip() == 2) {
                Glide.with(this).load(R.mipmap.newvip2).into(ivIsvip);
            } else if (noticebean.getUser().getIs_vip() == 3) {
                Glide.with(this).load(R.mipmap.newvip3).into(ivIsvip);
            }
        } else if (noticebean.getUser().getSex() == 2) {
            //女生显示年龄段
            llBoyLv.setVisibility(View.GONE);
            llGirlAge.setVisibility(View.VISIBLE);
            // A null or empty age_scope hides tvAge entirely rather than showing a blank label.
            if (noticebean.getUser().getAge_scope() != null && (!noticebean.getUser().getAge_scope().equals(""))) {
                tvAge.setVisibility(View.VISIBLE);
                tvAge.setText(noticebean.getUser().getAge_scope());

            } else {
                tvAge.setVisibility(View.GONE);
            }
        }
        themeName.setText(noticebean.getTheme());
        // Ids 3 and 5 share one style, and ids 4 and 6 share another; for example, theme_id 5 gets
        // the grayred text and the gj background. Any id outside 1..6 keeps the layout's default
        // color and background.
        if (noticebean.getTheme_id() == 1) {
            themeName.setTextColor(getResources().getColor(R.color.textcolor_blue));
            themeName.setBackground(getResources().getDrawable(R.drawable.bg_squaretheme_yd));
        } else if (noticebean.getTheme_id() == 2) {
            themeName.setTextColor(getResources().getColor(R.color.textcolor_grayyellow));
            themeName.setBackground(getResources().getDrawable(R.drawable.bg_squaretheme_lt));
        } else if (noticebean.getTheme_id() == 3 || noticebean.getTheme_id() == 5) {
            themeName.setTextColor(getResources().getColor(R.color.textcolor_grayred));
            themeName.setBackground(getResources().getDrawable(R.drawable.bg_squaretheme_gj));
        } else if (noticebean.getTheme_id() == 4 || noticebean.getTheme_id() == 6) {
            themeName.setTextColor(getResources().getColor(R.color.yellow));
            themeName.setBackground(getResources().getDrawable(R.drawable.bg_squaretheme_sj));
        }
        tvOthername.setText(noticebean.getTitle());
        tvReason.setText(noticebean.getReason());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_member;
    }

    @Override
    protected String getPageName() {
        return "申请报名邀约";
    }

    /**
     * Both ids route to this one method; the matching view binding attaches the listeners to
     * btn_agree and tv_hulve.
     */
    @OnClick({R.id.btn_agree, R.id.tv_hulve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // finish() is called only from onSuccess, so the screen stays open until the
                // server accepts the agree request.
                RequestUtils.article_agree(this, noticeid, new MyObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        finish();
                    }

                    @Override
                    public void onFalied(Throwable throwable, String errorMsg) {
                    }
                });
                break;
            case R.id.tv_hulve:
                // Mirrors the agree branch but calls the reject endpoint with the same noticeid.
                RequestUtils.article_reject(this, noticeid, new MyObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        finish();
                    }

                    @Override
                    public void onFalied(Throwable throwable, String errorMsg) {
                    }
                });
                break;
        }
    }
}
