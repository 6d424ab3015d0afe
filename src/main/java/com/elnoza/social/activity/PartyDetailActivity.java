/*
 * Shows one party's details, fetched by id, and lets the user report the party, apply to join,
 * open its chat group or view the host's profile. main reads the "partyid" extra and requests the
 * details. The success callback stores the bean and the group id, then initView fills the bound
 * views from the party, user and activity parts. Click handlers read that stored state. Until the
 * fetch succeeds, the card click does nothing, a report reason is dropped, and the apply button
 * shows a not-found toast because groupid is still null.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.R;
import com.elnoza.social.bean.PartyDetailBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonDialogInput;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.DialogInputListener;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.makeramen.roundedimageview.RoundedImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

//代派对详情
public class PartyDetailActivity extends BaseActivity {


    /**
     * The views below are filled by the binding when ButterKnife.bind runs in onCreate, and they
     * are null before that.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_sandian)
    ImageView ivSandian;
    @BindView(R.id.iv_heard)
    RoundedImageView ivHeard;
    @BindView(R.id.tv_party_name)
    TextView tvPartyName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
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
    @BindView(R.id.btn_card)
    Button btnCard;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * The empty default is replaced by getStringExtra, which yields null when the launching intent
     * lacks the extra.
     */
    private String partyid = "";
    /**
     * Null until the first successful fetch. Click handlers either check it or, for the apply
     * button, rely on groupid, which is set in the same callback.
     */
    private PartyDetailBean bean;
    /**
     * Chat group id taken from the party's room id. A non-empty value therefore also means bean
     * has been loaded.
     */
    private String groupid;

    @Override
    protected void main() {
        partyid = getIntent().getStringExtra("partyid");
        getPartDetail();
    }

    /**
     * Requests the details once. On failure nothing is shown, and bean and groupid stay unset.
     */
    private void getPartDetail() {
        RequestUtils.party_info(this, partyid, new MyObserver<PartyDetailBean>(this) {
            @Override
            public void onSuccess(PartyDetailBean tidingsListBeans) {
                bean = tidingsListBeans;
                // groupid is taken in the same callback that sets bean, which is what lets the
                // apply handler test only groupid.
                groupid = bean.getParty().getRoom_id();
                initView();
            }

            @Override
            public void onFalied(Throwable e, String statusCode) {
            }
        });

    }

    private void initView() {
        // The party icon is drawn twice: blurred with radius 50 as the page background, and plain
        // in the round header image.
        Glide.with(this).load(bean.getParty().getIcon())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(50))).into(ivBg);
        ImgLoader.display(bean.getParty().getIcon(), ivHeard);
        ImgLoader.display(bean.getUser().getHead_url(), ivHead);
        tvPartyName.setText(bean.getParty().getName());
        tvRemark.setText(bean.getParty().getContent());
        tvName.setText(bean.getUser().getNick_name());
        // Sex 1 shows the level row with a badge and hides the age row, and sex 2 does the
        // reverse. Any other value leaves both rows as the layout declares them.
        if (bean.getUser().getSex() == 1) {
            llBoyLv.setVisibility(View.VISIBLE);
            llGirlAge.setVisibility(View.GONE);
            // is_vip 0 and -1 share the lowest badge, and 1 to 3 each pick their own. Any other
            // value leaves ivIsvip unchanged.
            if (bean.getUser().getIs_vip() == 0 || bean.getUser().getIs_vip() == -1) {
                Glide.with(this).load(R.mipmap.newvip0).into(ivIsvip);
            } else if (bean.getUser().getIs_vip() == 1) {
                Glide.with(this).load(R.mipmap.newvip1).into(ivIsvip);
            } else if (bean.getUser().getIs_vip() == 2) {
                Glide.with(this).load(R.mipmap.newvip2).into(ivIsvip);
            } else if (bean.getUser().getIs_vip() == 3) {
                Glide.with(this).load(R.mipmap.newvip3).into(ivIsvip);
            }
        } else if (bean.getUser().getSex() == 2) {
            llBoyLv.setVisibility(View.GONE);
            llGirlAge.setVisibility(View.VISIBLE);
            // An age scope that is null or empty hides the age text instead of showing a blank
            // label.
            if (bean.getUser().getAge_scope() == null || bean.getUser().getAge_scope().equals("")) {
                tvAge.setVisibility(View.GONE);
            } else {
                tvAge.setVisibility(View.VISIBLE);
                tvAge.setText(bean.getUser().getAge_scope());
            }
        }
        tvActivityName.setText(bean.getActivity().getName());
        // Start time and address each hide their whole row when null or empty, not just the text.
        if (bean.getActivity().getStart_time()==null|| bean.getActivity().getStart_time().equals("")){
            llDate.setVisibility(View.GONE);
        }else {
            llDate.setVisibility(View.VISIBLE);
            tvDate.setText(bean.getActivity().getStart_time());
        }
        if (bean.getActivity().getAddress()==null||bean.getActivity().getAddress().equals("")){
            llAddress.setVisibility(View.GONE);
        }else {
            llAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(bean.getActivity().getAddress());
        }


        // is_join picks the button state: 2 is not yet applied (enabled, opens the reason dialog),
        // 0 is awaiting review (disabled), and 1 is joined (enabled, opens the chat). Other values
        // keep the layout's default button.
        if (bean.getParty().getIs_join() == 2) {
            btnApply.setEnabled(true);
            btnApply.setBackground(ContextCompat.getDrawable(this, R.drawable.button_oval_black));
            btnApply.setTextColor(getResources().getColor(R.color.white));
            btnApply.setText("申请加入");
        } else if (bean.getParty().getIs_join() == 0) {
            btnApply.setEnabled(false);
            btnApply.setBackground(ContextCompat.getDrawable(this, R.drawable.button_oval_ea));
            btnApply.setTextColor(getResources().getColor(R.color.textcolor_99));
            btnApply.setText("审核中");
        } else if (bean.getParty().getIs_join() == 1) {
            btnApply.setEnabled(true);
            btnApply.setBackground(ContextCompat.getDrawable(this, R.drawable.button_oval_black));
            btnApply.setTextColor(getResources().getColor(R.color.white));
            btnApply.setText("查看");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so the layout from getLayoutId must
        // already be set when this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_detail;
    }

    /**
     * The binding routes only btn_back to this no-argument overload.
     */
    @OnClick({R.id.btn_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected String getPageName() {
        return "活动详情";
    }

    /**
     * The three other clickable views share this overload and are told apart by id.
     */
    @OnClick({R.id.iv_sandian, R.id.btn_apply,R.id.btn_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_card:
                // A click before the fetch succeeds is ignored.
                if (bean == null) break;
                // The profile launch is handed to CommonHttp.isCanUserDetail as a callback. The
                // TaInfoBean it passes carries only the user id.
                CommonHttp.isCanUserDetail(this,bean.getUser().getId(),()->{
                    Intent intent = new Intent(this, UserZoneActivity.class);
                    TaInfoBean taInfoBean = new TaInfoBean();
                    taInfoBean.setId(bean.getUser().getId());
                    intent.putExtra("TaInfo", taInfoBean);
                    startActivity(intent);
                });

                break;
            case R.id.iv_sandian:
                // The report dialog opens even before the fetch, but ReportPart then drops the
                // reason while bean is still null.
                new CommonDialogInput(this, "举报", "简单说一下举报原因，可以帮助我们更快审核哦", "确认举报", new DialogInputListener() {
                    @Override
                    public void input(String value) {
                        ReportPart(value);
                    }
                }).createMyDialog();
                break;
            case R.id.btn_apply:
                // A non-empty groupid implies bean was loaded, so bean needs no separate check.
                // With no group the user only sees a toast.
                if (groupid != null && !groupid.equals("")){

                    // is_join 0 matches neither branch, so a pending application does nothing
                    // here.
                    if (bean.getParty().getIs_join() == 2) {
                        new CommonDialogInput(this, "申请加入理由", "填写申请理由，可以让发起人更了解你", "确定申请", new DialogInputListener() {
                            @Override
                            public void input(String value) {
                                applyJoin(value);
                            }
                        }).createMyDialog();
                    } else if (bean.getParty().getIs_join() == 1) {
                        // 跳到聊天界面
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    // joinGroup is a blocking call that throws HyphenateException,
                                    // so it runs on a new thread. The chat is then started back on
                                    // the UI thread with chatType 1 and the group id as userId.
                                    EMClient.getInstance().groupManager().joinGroup(groupid);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(PartyDetailActivity.this, ChatActivity.class);
                                            intent.putExtra("chatType", 1);
                                            intent.putExtra("userId", groupid);
                                            startActivity(intent);

                                        }
                                    });
                                } catch (HyphenateException e) {
                                    // A failed join is only logged, and the chat opens anyway,
                                    // exactly as on success.
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(PartyDetailActivity.this, ChatActivity.class);
                                            intent.putExtra("chatType", 1);
                                            intent.putExtra("userId", groupid);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }
                        }).start();

                    }
                }else {
                    ToastUtil.show("未找到该俱乐部群组");
                }

                break;
        }
    }

    private void ReportPart(String reason) {
        // Without loaded details there is no party id, so the report is dropped silently.
        if (bean == null) return;
        // Only a success gives feedback; a failure shows nothing from this callback.
        RequestUtils.party_report(this, bean.getParty().getId(), reason, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String tidingsListBeans) {
                ToastUtil.show("举报成功");
            }

            @Override
            public void onFalied(Throwable e, String statusCode) {
            }
        });
    }

    /**
     * Leaving the chat group named by the room id runs on its own thread and is not awaited. The
     * join request is sent right away, and a leave failure is only logged.
     */
    private void applyJoin(String reason) {
        new Thread(() -> {
            try {
                EMClient.getInstance().groupManager().leaveGroup(groupid);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }).start();
        // On success only a toast appears. Nothing re-fetches the details, so the button keeps its
        // apply state until the page is opened again.
        RequestUtils.party_apply_join(this, bean.getParty().getId(), reason, new MyObserver<String>(this, true) {
            @Override
            public void onSuccess(String tidingsListBeans) {
                ToastUtil.show("申请成功，请等待审核");
            }

            @Override
            public void onFalied(Throwable e, String statusCode) {
            }
        });
    }
}
