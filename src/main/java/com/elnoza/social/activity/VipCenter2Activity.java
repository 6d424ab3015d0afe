/*
 * Shows the signed-in user's membership status on one screen and opens a purchase or
 * customer-service dialog. Each onResume calls getUserInfo. Its success callback stores the
 * UserBean in userbean and fills the avatar, labels, expiry date and days-left text. A tap on
 * rl_getvip then branches on the text that callback left in tvVip: non-members get the price
 * dialog and everyone else gets the service dialog. btnRenew always opens the price dialog through
 * getPriceList, which fetches the plan list and hands it to VipDialog with the BUY_VIP pay type.
 */
package com.elnoza.social.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.bean.PriceBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.fragment.VipDialog;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.pay.PayType;
import com.elnoza.social.utils.CustomServiceDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VipCenter2Activity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_viplog)
    ImageView ivViplog;
    @BindView(R.id.center_bg)
    RelativeLayout centerBg;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_vip_day)
    TextView tvVipDay;
    @BindView(R.id.btn_renew)
    Button btnRenew;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center2;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Connects the annotated view fields and the back-button click to the inflated layout;
        // those fields stay null until this call.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected String getPageName() {
        return "会员中心";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means a membership change made while the screen was in the
        // background shows once it returns.
        getUserInfo();
    }

    /**
     * Last user info from getUserInfo, null until the first successful response; ToastDialog reads
     * the service contact from it.
     */
    private UserBean userbean;

    private RelativeLayout rl_getvip;

    @Override
    protected void main() {
        setTitle("会员中心");
        rl_getvip = (RelativeLayout) findViewById(R.id.rl_getvip);
        rl_getvip.setOnClickListener(v -> {
            // Branches on the label text rather than on userbean. getUserInfo sets exactly this
            // text only for non-members, so any other text, including the layout's own text before
            // the first response, opens the service dialog.
            if (tvVip.getText().equals("获取会员身份")) {
                getPriceList();
            } else {
                ToastDialog();
            }
        });
        btnRenew.setOnClickListener(v -> {
            getPriceList();
        });
    }

    private void ToastDialog() {
        new CustomServiceDialog(VipCenter2Activity.this, userbean.getService()).createMyDialog();
    }

    private void getPriceList() {
        RequestUtils.vip_all_list(this, new MyObserver<List<PriceBean>>(this) {
            @Override
            public void onSuccess(List<PriceBean> data) {
                // The fetched list goes straight into a new dialog on each tap; nothing is kept
                // between taps.
                new VipDialog().setPriceList(data).setPayActionType(PayType.BUY_VIP.getPayType()).show(getSupportFragmentManager());
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }
        });
    }

    private int level;
    private int imageHeight;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    private void getUserInfo() {
        RequestUtils.user_info(this, new MyObserver<UserBean>(this) {
            @Override
            public void onSuccess(UserBean user) {
                userbean = user;
                ImgLoader.display(userbean.getHead_url(), ivHead);
                // Levels 1, 2 and 3 count as members; any other value, such as 0, takes the
                // non-member branch below.
                if (userbean.getIs_vip() == 1 || userbean.getIs_vip() == 2 || userbean.getIs_vip() == 3) {
                    ivViplog.setVisibility(View.GONE);
                    tvVip.setText("续费或升级咨询客服");
                    btnRenew.setText("立即续费");
                    tvDate.setText(userbean.getVip_date() + "到期");

                    String d = "距离会员到期还有" + userbean.getLeft_day() + "天";
                    SpannableString ss = new SpannableString(d);
                    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(60);//设置剩余天数的字体大小
                    // The prefix before the number is 8 characters, so the span runs from index 8
                    // to just before the final character. For example, a left_day of 15 gives a
                    // string of length 11, and only indices 8 and 9 ("15") are enlarged.
                    ss.setSpan(ass, 8, d.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvVipDay.setText(ss);

                    // Picks the greeting from the same level value checked above, one text per
                    // level.
                    if (userbean.getIs_vip() == 1) {
                        tvVipType.setText("您好，尊贵的普通会员用户");
                    } else if (userbean.getIs_vip() == 2) {
                        tvVipType.setText("您好，尊贵的铂金VIP用户");
                    } else if (userbean.getIs_vip() == 3) {
                        tvVipType.setText("您好，尊贵的钻石VIP用户");
                    }

                } else {

                    ivViplog.setVisibility(View.VISIBLE);
                    tvVip.setText("获取会员身份");
                    btnRenew.setText("立即领取");
                    tvVipType.setText("您还未获得会员身份哦");
                    tvDate.setText("当前为非会员身份");
                    tvVipDay.setText("获取VIP身份，享受专属会员特权");
                }

            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }
        });
    }
}
