/*
 * Shows the user's membership as three swipeable tier cards and lets a non-member pick a plan and
 * pay through the Alipay SDK. Each onResume runs getUserInfo, whose callback stores userbean, sets
 * the status label and rebuilds the cards with getCardList. Swiping updates currpage and the
 * detail image. When the label reads the non-member text, a tap on rl_getvip fetches the price
 * list and shows it in a bottom dialog. On confirm it requests a signed order string for vip_id
 * and runs AuthTask.authV2 on a worker thread. The result map is posted to mHandler on the main
 * thread, which reports success or failure and refreshes user info on success.
 */
package com.elnoza.social.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.elnoza.social.R;
import com.elnoza.social.adapter.PriceAdapter;
import com.elnoza.social.alipay.PayResult;
import com.elnoza.social.bean.PriceBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.CustomServiceDialog;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VipCenterActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_viplog)
    ImageView ivViplog;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    private ViewPager vp;
    private List<View> cardList = new ArrayList<>();
    /**
     * Index of the page shown in the ViewPager, 0 to 2 for the three tiers; it is kept across card
     * rebuilds so the same tier stays in view.
     */
    private int currpage;
    private ImageView iv_vip_detail;
    private UserBean userbean;
    private RelativeLayout rl_getvip;
    /**
     * Position last tapped in the price grid, or -1 for none. It survives closing the dialog, so a
     * reopened dialog highlights the same position.
     */
    private int paySelected = -1;
    private PriceAdapter mAdapter;
    private List<PriceBean> priceList;
    /**
     * Id of the chosen plan; 0 means none is chosen, and the confirm button then only copies an id
     * and returns.
     */
    private int vip_id = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected String getPageName() {
        return "";
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }


    @Override
    protected void main() {
        vp=(ViewPager) findViewById(R.id.vp);
        iv_vip_detail=(ImageView) findViewById(R.id.iv_vip_detail);
        rl_getvip = (RelativeLayout) findViewById(R.id.rl_getvip);
        rl_getvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvVip.getText().equals("获取会员身份")) {
                    // currpage is 0-based while the tiers are 1 to 3, hence the +1; for example,
                    // the second card passes 2.
                    getPriceList(currpage+1);
                } else {
                    ToastDialog();
                }

            }
        });
    }






    /**
     * Opens the customer-service dialog with the contact from the last fetched userbean.
     */
    private void ToastDialog() {
        new CustomServiceDialog(VipCenterActivity.this, userbean.getService()).createMyDialog();
    }

    private void getPriceList(int type) {
        RequestUtils.vip_all_list(this, new MyObserver<List<PriceBean>>(this) {
            @Override
            public void onSuccess(List<PriceBean> data) {
                // Kept in a field because the grid's click handler and the confirm button both
                // look up plan ids in it by position.
                priceList = data;
                createDialog();
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }
        });
    }

    private void createDialog() {
        // A fresh adapter is built each time the dialog opens, so the remembered selection has to
        // be reapplied below.
        final CustomDialog dialog = new MyBottomDialog(VipCenterActivity.this, R.layout.view_price_layout).creatMyDialog();
        GridView gv = (GridView) dialog.findViewById(R.id.gv);
        mAdapter = new PriceAdapter(VipCenterActivity.this, priceList);
        gv.setAdapter(mAdapter);
        if (paySelected != -1) {
            mAdapter.changeState(paySelected);
        }

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                paySelected = position;
                vip_id = priceList.get(position).getId();
                mAdapter.changeState(position);
            }
        });
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no id yet, the click only copies the id of the remembered position, if
                // there is one, and returns. Only a click with a non-zero vip_id starts payment
                // and closes the dialog.
                if (vip_id == 0) {
                    if (paySelected != -1) {
                        vip_id = priceList.get(paySelected).getId();
                    }
                    return;
                } else {
                    getAliSign(vip_id);

                    dialog.dismiss();
                }
            }
        });
    }
    private void getAliSign(int id) {
        RequestUtils.vip_buy(this, id, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String sign) {
                // Stored in orderinfo because GoPay's worker thread reads the signed string from
                // that field rather than from a parameter.
                orderinfo = sign;
                GoPay();
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }
        });
    }
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    private String orderinfo;

    private void GoPay() {
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(VipCenterActivity.this);
                // authV2 blocks until the Alipay flow returns, which is why this runs on a
                // separate thread and not on the main thread.
                Map<String, String> result = authTask.authV2(orderinfo, true);
                Message msg = new Message();
                // Tagged SDK_PAY_FLAG because that is the case mHandler parses as a PayResult;
                // sending the message moves the result to the main thread, where views may be
                // touched.
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Created on the main thread with the no-argument constructor, so it binds to that thread's
     * Looper and handleMessage runs there; message codes other than SDK_PAY_FLAG are ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("充值成功");
                        // Refetching user info updates the status label and rebuilds the cards for
                        // the new tier.
                        getUserInfo();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtil.show("充值失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    private void getCardList() {
        // Cleared first because this runs after every successful user fetch; without it, pages
        // would pile up on each resume.
        cardList.clear();

        // All three cards inflate the same layout and differ only in background, flag, text color
        // and which is_vip value marks the card as held.
        View v1 = LayoutInflater.from(this).inflate(R.layout.vipcenter_layou, null);
        RelativeLayout cb1 = v1.findViewById(R.id.center_bg);
        cb1.setBackground(getResources().getDrawable(R.mipmap.vip1_card));
        RoundedImageView head1 = v1.findViewById(R.id.iv_head);
        ImgLoader.display(userbean.getHead_url(), head1);
        TextView tv1 = v1.findViewById(R.id.tv_vip_type);
        tv1.setText("普通VIP");
        tv1.setTextColor(getResources().getColor(R.color.textcolor_vip1));
        TextView tv_date1 =v1.findViewById(R.id.tv_date);
        tv_date1.setTextColor(getResources().getColor(R.color.textcolor_vip1));
        ImageView iv_vip_flag1 = v1.findViewById(R.id.iv_vip_flag);
        iv_vip_flag1.setBackground(getResources().getDrawable(R.mipmap.vip1_flag));
        TextView des1 = v1.findViewById(R.id.tv_vip_des);
        des1.setTextColor(getResources().getColor(R.color.textcolor_vip1));
        // Only the card whose tier equals is_vip shows the expiry date. For example, is_vip 2 puts
        // the date on the second card and the not-a-member text on the first and third.
        if (userbean.getIs_vip() == 1) {
            tv_date1.setText("有效期至"+userbean.getVip_date());
            des1.setText("您已是普通VIP 已享受相应身份标识及特权");
        } else {
            tv_date1.setText("您还不是本VIP用户哦");
            des1.setText("开通普通VIP，立即获得普通VIP身份及相应特权");
        }
        cardList.add(v1);

        View v2 = LayoutInflater.from(this).inflate(R.layout.vipcenter_layou, null);
        RelativeLayout cb2 = v2.findViewById(R.id.center_bg);
        cb2.setBackground(getResources().getDrawable(R.mipmap.vip2_card));
        RoundedImageView head2 = v2.findViewById(R.id.iv_head);
        ImgLoader.display(userbean.getHead_url(), head2);
        TextView tv2 = v2.findViewById(R.id.tv_vip_type);
        tv2.setText("铂金VIP");
        tv2.setTextColor(getResources().getColor(R.color.textcolor_vip2));
        TextView tv_date2 =v2.findViewById(R.id.tv_date);
        tv_date2.setTextColor(getResources().getColor(R.color.textcolor_vip2));
        ImageView iv_vip_flag2 = v2.findViewById(R.id.iv_vip_flag);
        iv_vip_flag2.setBackground(getResources().getDrawable(R.mipmap.vip2_flag));
        TextView des2 = v2.findViewById(R.id.tv_vip_des);
        des2.setTextColor(getResources().getColor(R.color.textcolor_vip2));
        if (userbean.getIs_vip() == 2) {
            tv_date2.setText("有效期至"+userbean.getVip_date());
            des2.setText("您已是铂金VIP 已享受相应身份标识及特权");
        } else {
            tv_date2.setText("您还不是本VIP用户哦");
            des2.setText("开通铂金VIP，立即获得铂金VIP身份及相应特权");
        }
        cardList.add(v2);

        View v3 = LayoutInflater.from(this).inflate(R.layout.vipcenter_layou, null);
        RelativeLayout cb3 = v3.findViewById(R.id.center_bg);
        cb3.setBackground(getResources().getDrawable(R.mipmap.vip3_card));
        RoundedImageView head3 = v3.findViewById(R.id.iv_head);
        ImgLoader.display(userbean.getHead_url(), head3);
        TextView tv3 = v3.findViewById(R.id.tv_vip_type);
        tv3.setText("钻石VIP");
        tv3.setTextColor(getResources().getColor(R.color.textcolor_vip3));
        TextView tv_date3 =v3.findViewById(R.id.tv_date);
        tv_date3.setTextColor(getResources().getColor(R.color.textcolor_vip3));
        ImageView iv_vip_flag3 = v3.findViewById(R.id.iv_vip_flag);
        iv_vip_flag3.setBackground(getResources().getDrawable(R.mipmap.vip3_flag));
        TextView des3 = v3.findViewById(R.id.tv_vip_des);
        des3.setTextColor(getResources().getColor(R.color.textcolor_vip3));
        if (userbean.getIs_vip() == 3) {
            tv_date3.setText("有效期至"+userbean.getVip_date());
            des3.setText("您已是钻石VIP 已享受相应身份标识及特权");
        } else {
            tv_date3.setText("您还不是本VIP用户哦");
            des3.setText("开通钻石VIP，立即获得钻石VIP身份及相应特权");
        }
        cardList.add(v3);

        vp.setAdapter(new MyPagerAdapter(cardList));
        vp.setCurrentItem(currpage, false);
        // A limit of 3 covers all three pages, so none of them is detached while swiping.
        vp.setOffscreenPageLimit(3);
        vp.setPageMargin(30);

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Recording the page lets the next rebuild restore it and lets the rl_getvip tap
                // pass the matching tier.
                currpage = i;
                switch (i) {
                    case 0:
                        iv_vip_detail.setBackground(getResources().getDrawable(R.mipmap.common_vip1));
                        break;
                    case 1:
                        iv_vip_detail.setBackground(getResources().getDrawable(R.mipmap.common_vip2));
                        break;
                    case 2:
                        iv_vip_detail.setBackground(getResources().getDrawable(R.mipmap.common_vip3));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void getUserInfo() {
        RequestUtils.user_info(this, new MyObserver<UserBean>(this) {
            @Override
            public void onSuccess(UserBean user) {
                userbean = user;
                // Same membership rule as the cards: levels 1 to 3 are members, anything else is
                // not.
                if (userbean.getIs_vip() == 1 || userbean.getIs_vip() == 2 || userbean.getIs_vip() == 3) {
                    ivViplog.setVisibility(View.GONE);
                    tvVip.setText("已是VIP用户，续费或升级咨询客服");
                } else {
                    ivViplog.setVisibility(View.VISIBLE);
                    tvVip.setText("获取会员身份");
                }
                // The cards are rebuilt only after userbean is set, because getCardList reads the
                // avatar, level and expiry date from it.
                getCardList();
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }
        });
    }

    public class MyPagerAdapter extends PagerAdapter {

        /**
         * Holds the pre-built card views; the adapter never inflates anything and only attaches
         * and detaches these.
         */
        private List<View> mViews;

        public MyPagerAdapter(List<View> views) {
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // page key.
            return view == object;
        }

        //PagerAdapter中只定义了一个对象，这个对象可以是View也可能是Fragment，PagerAdapter需
        //要通过它找到View在哪里
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed view stays in mViews and is added again by instantiateItem when its
            // position is needed.
            container.removeView(mViews.get(position));
        }

        //返回一个对象，这个对象表明渲染的是哪个View
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adding the stored view needs it to have no parent, which holds because destroyItem
            // removed it from the container.
            container.addView(mViews.get(position));
            return mViews.get(position);
        }
    }
}
